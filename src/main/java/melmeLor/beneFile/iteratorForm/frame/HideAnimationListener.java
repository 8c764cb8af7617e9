/*
 * Animation listener that ignores start and repeat events and calls finish() on its SplashAdView
 * once the animation ends, so hiding follows the animation's completion.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {

    final SplashAdView host;

    HideAnimationListener(SplashAdView splashAdView) {
        this.host = splashAdView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        host.finish();
    }
}
