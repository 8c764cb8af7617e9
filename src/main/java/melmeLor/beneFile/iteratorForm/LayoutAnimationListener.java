package melmeLor.beneFile.iteratorForm;

import android.view.animation.Animation;
import android.widget.FrameLayout;

// The splash image's show animation: its start tells the engine as the spinner's does; at its end the image
// has been seen and may be dismissed.
class LayoutAnimationListener extends AnimationStartListener {
    final FrameLayout overlay;

    LayoutAnimationListener(FrameLayout overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SplashOverlay.autoDismissFlag = true;
        SplashOverlay.onViewShown(overlay, SplashOverlay.imageView);
    }
}
