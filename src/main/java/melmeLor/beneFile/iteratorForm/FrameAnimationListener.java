package melmeLor.beneFile.iteratorForm;

import android.view.animation.Animation;
import android.widget.FrameLayout;

// The text notice's show animation: its start tells the engine as the spinner's does; at its end the notice
// has been seen and may be dismissed.
class FrameAnimationListener extends AnimationStartListener {
    final FrameLayout overlay;

    FrameAnimationListener(FrameLayout overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SplashOverlay.autoDismissFlag = true;
        SplashOverlay.onViewShown(overlay, SplashOverlay.messageView);
    }
}
