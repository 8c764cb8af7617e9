/*
 * Turns a double tap on a ZoomImageView into an animated zoom about the tap point, toggling
 * between midScale and the view's minimum scale.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final ZoomImageView zoomView;
    DoubleTapListener(ZoomImageView zoomView) {
        this.zoomView = zoomView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Taps during a running zoom are consumed without starting a second ZoomAnimator.
        if (zoomView.isAnimating) {
            return true;
        }
        float x = e.getX();
        float y = e.getY();
        // Below midScale the view zooms in to midScale, otherwise back out to minScale; 16 ms is
        // about one frame at 60 fps.
        if (zoomView.getCurrentScale() < ZoomImageView.midScale) {
            zoomView.postDelayed(new ZoomAnimator(zoomView, ZoomImageView.midScale, x, y), 16L);
            zoomView.isAnimating = true;
        } else {
            zoomView.postDelayed(new ZoomAnimator(zoomView, zoomView.minScale, x, y), 16L);
            zoomView.isAnimating = true;
        }
        return true;
    }
  }
