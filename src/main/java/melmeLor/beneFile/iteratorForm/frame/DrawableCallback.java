/*
 * Puts a loaded bitmap into the host's backgroundImage view; a null result is ignored, so whatever
 * the view already shows stays in place.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class DrawableCallback implements BitmapCallback {
    final SplashAdView host;

    DrawableCallback(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            host.backgroundImage.setImageDrawable(new BitmapDrawable(host.activity.getResources(), bitmap));
        }
    }
}
