/*
 * Closes the SplashScreen popup once the animation it listens to finishes; start and repeat events
 * are ignored, so only the end triggers dismissal.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {
    final SplashScreen popup;

    AnimationEndListener(SplashScreen popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        popup.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
  }
