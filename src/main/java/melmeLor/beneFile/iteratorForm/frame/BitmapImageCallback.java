/*
 * Sets the logo on the host SplashAdView from a bitmap load result, falling back to a drawable
 * resource looked up by name in the app's own package when no bitmap arrives.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class BitmapImageCallback implements BitmapCallback {
    final SplashAdView host;

    BitmapImageCallback(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        //加载LOGO图片
        if (bitmap == null) {
            AppLog.logInfo(StringDecoder.decodeKeyFirst((byte) -61, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -61));
            // getIdentifier resolves the resource name and type at run time and returns 0 when no
            // such resource exists in this package.
            int defImageResId = host.activity.getResources().getIdentifier(
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -61),
                    StringDecoder.decodeKeyFirst((byte) -61, new byte[]{}, new byte[]{}),
                    host.activity.getPackageName());
            host.logoView.setImageResource(defImageResId);
        } else {
            AppLog.logInfo(StringDecoder.decodeKeyFirst((byte) -61, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -61) + bitmap.toString());
            // The activity's resources set the drawable's density so the loaded logo scales to the
            // screen.
            host.logoView.setImageDrawable(new BitmapDrawable(host.activity.getResources(), bitmap));
        }
    }
  }
