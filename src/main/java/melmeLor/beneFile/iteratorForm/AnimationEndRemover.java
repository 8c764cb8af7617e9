package melmeLor.beneFile.iteratorForm;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

// End of the splash image's fade-out: the image and its background leave the overlay.
class AnimationEndRemover implements Animation.AnimationListener, Runnable {
    final View view;

    AnimationEndRemover(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // removed after the drawing pass that ended the animation
        view.post(this);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void run() {
        FrameLayout overlay = SplashOverlay.overlayLayout;
        if (overlay == null) return;
        overlay.removeView(view);
        overlay.removeView(SplashOverlay.backgroundView);
        overlay.invalidate();
        SplashOverlay.imageView = null;
        SplashOverlay.backgroundView = null;
    }
}
