/*
 * Receives the result of a bitmap load for one ImageView: a loaded bitmap becomes the view's
 * image, while a null result falls back to a solid background color.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class BackgroundImageCallback implements BitmapCallback {
    final ImageView imageView;
    final SplashAdView host;

    BackgroundImageCallback(SplashAdView host, ImageView imageView) {
        this.host = host;
        this.imageView = imageView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap == null) {
            // With no bitmap the view only gets a color, and Color.parseColor throws
            // IllegalArgumentException if the decoded string is not a valid color.
            imageView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, (byte) -61, new byte[]{})));
        } else {
            AppLog.logInfo(StringDecoder.decodeKeyFirst((byte) -61, new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, (byte) -61, new byte[]{}) + imageView.toString());
            // Wrapping the bitmap with the host activity's resources gives the drawable the
            // screen's density, so it scales like other resources.
            imageView.setImageDrawable(new BitmapDrawable(host.activity.getResources(), bitmap));
        }
    }
}
