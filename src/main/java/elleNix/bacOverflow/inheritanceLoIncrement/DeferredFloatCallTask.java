/*
 * Holds a pointer id and coordinates fixed at construction. When run, it passes them to
 * dispatchPointerUpdate on the facility's pointerTarget, which is looked up at run time, not at
 * construction.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class DeferredFloatCallTask implements Runnable {
    final funBenefitFacility facility;
    final int pointerId;
    final float x;
    final float y;

    DeferredFloatCallTask(funBenefitFacility facility, int pointerId, float x, float y) {
        this.facility = facility;
        this.pointerId = pointerId;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        facility.pointerTarget.dispatchPointerUpdate(pointerId, x, y);
    }
}
