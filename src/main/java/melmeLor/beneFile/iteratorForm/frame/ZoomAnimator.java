/*
 * Animates a ZoomImageView toward a target scale about a fixed focal point, running as a Runnable
 * posted on the view. Each frame multiplies the view's matrix by a fixed step, clamps it and
 * applies it, then reposts itself after 16 ms until the target is passed. A last correction then
 * lands exactly on the target and clears the view's isAnimating flag.
 */
package melmeLor.beneFile.iteratorForm.frame;

class ZoomAnimator implements Runnable {
    private float focalX;

    private float focalY;

    private float stepFactor;

    final ZoomImageView view;

    private float targetScale;

    public ZoomAnimator(ZoomImageView view, float targetScale, float focalX, float focalY)
    {
        this.view = view;
        this.targetScale = targetScale;
        this.focalX = focalX;
        this.focalY = focalY;

        // The direction is chosen once here: 1.07 per frame to zoom in, and 0.93 otherwise, which
        // includes starting exactly at the target.
        if (view.getCurrentScale() < targetScale) {
            this.stepFactor = SCALE_UP_FACTOR;
        } else {
            this.stepFactor = SCALE_DOWN_FACTOR;
        }
    }

    @Override
    public void run() {
        this.view.matrix.postScale(this.stepFactor, this.stepFactor, this.focalX, this.focalY);
        this.view.clampToBounds();
        this.view.setImageMatrix(this.view.matrix);

        float currentScale = this.view.getCurrentScale();
        if (((this.stepFactor > 1.0F) && (currentScale < this.targetScale)) ||
                ((this.stepFactor < 1.0F) && (this.targetScale < currentScale))) {
            this.view.postDelayed(this, 16L);
        } else {
            // Scales by the remaining ratio; for example, overshooting a 2.0 target to 2.1 gives
            // 2.0 / 2.1 ≈ 0.952.
            float finalFactor = this.targetScale / currentScale;
            this.view.matrix.postScale(finalFactor, finalFactor, this.focalX, this.focalY);
            this.view.clampToBounds();
            this.view.setImageMatrix(this.view.matrix);
            this.view.isAnimating = false;
        }
    }

    static final float SCALE_UP_FACTOR = 1.07F;

    static final float SCALE_DOWN_FACTOR = 0.93F;
}
