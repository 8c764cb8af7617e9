/*
 * Copies each animated width value onto the host's progress bar layout, skipping frames with a
 * zero or negative value and doing nothing while the bar is null.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.animation.ValueAnimator;

class ProgressWidthListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashAdView host;

    ProgressWidthListener(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (host.progressBar != null) {
            int value = (int) animation.getAnimatedValue();
            if (value > 0) {
                host.progressBar.getLayoutParams().width = value;
                host.progressBar.requestLayout();
            }
        }
    }
}
