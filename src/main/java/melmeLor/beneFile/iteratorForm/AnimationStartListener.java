/*
 * Reacts to an animation's start by logging the shared SplashOverlay.lockedFlag. The first time it
 * sees that flag false, it sets the flag and calls SplashOverlay.finishCallback.onFinish(). End
 * and repeat events are ignored.
 */
package melmeLor.beneFile.iteratorForm;

import android.view.animation.Animation;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class AnimationStartListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {

        AppLog.logInfo(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decodeWithSeedFirst((byte) -7, new byte[]{}, new byte[]{}) + SplashOverlay.lockedFlag);
        // The flag is set before the callback runs, so later starts skip the callback until other
        // code clears the flag.
        if (!SplashOverlay.lockedFlag) {
            SplashOverlay.lockedFlag = true;

            AppLog.logInfo(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -7, new byte[]{}) + SplashOverlay.lockedFlag);
            SplashOverlay.finishCallback.onFinish();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
