package melmeLor.beneFile.iteratorForm;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

// End of the text notice's fade-out: the notice (with its logo) and its background leave the overlay.
class RemoveViewsOnAnimationEnd implements Animation.AnimationListener, Runnable {
    final View view;

    RemoveViewsOnAnimationEnd(View view) {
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
        overlay.removeView(SplashOverlay.textContainer);
        overlay.removeView(SplashOverlay.backgroundView);
        overlay.invalidate();
        SplashOverlay.messageView = null;
        SplashOverlay.textContainer = null;
        SplashOverlay.backgroundView = null;
    }
}
