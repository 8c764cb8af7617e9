/*
 * One-shot layout listener that, after the next layout pass of SplashOverlay.spinnerView, restarts
 * the given frame animation from a stopped state.
 */
package melmeLor.beneFile.iteratorForm;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class SpinStartListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AnimationDrawable drawable;

    SpinStartListener(AnimationDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first keeps later layout passes from restarting the animation; this
        // listener must have been added to spinnerView's observer.
        SplashOverlay.spinnerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (drawable.isRunning()) {
            drawable.stop();
        }
        AppLog.logInfo(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -7));
        drawable.start();
    }
}
