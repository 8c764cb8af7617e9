/*
 * Bitmap callback that puts a loaded bitmap into the progressBar view of its SplashAdView,
 * wrapping it in a drawable built with the view activity's resources.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class SplashImageSetter implements BitmapCallback {
    final SplashAdView splashView;

    SplashImageSetter(SplashAdView splashView) {
        this.splashView = splashView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bmp) {
        // A null bitmap is ignored, so the view keeps whatever drawable it already had.
        if (bmp != null) {
            AppLog.logInfo(StringDecoder.decodeKeyFirst((byte) -61, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -61, new byte[]{}) + bmp.toString());
            // Passing the activity's Resources lets the BitmapDrawable take the screen density
            // into account when it is sized.
            splashView.progressBar.setImageDrawable(new BitmapDrawable(splashView.activity.getResources(), bmp));
        }
    }
}
