/*
 * Reveals the host's subtitle progressively: on each animation frame the view shows the piece of
 * subtitleText from 0 to the animator's current value.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.animation.ValueAnimator;

class AnimatedTextListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashAdView host;

    AnimatedTextListener(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values, or this cast fails.
        int length = (Integer)animator.getAnimatedValue();
        host.subtitleView.setText(SplashAdView.substringUtf8(host.subtitleText, 0, length));
    }
}
