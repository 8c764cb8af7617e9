/*
 * Captures a pointer id and its x and y, and when run passes them to the facility's receiver as
 * one call, so the handling can happen on whichever thread runs the task.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class FloatArgTask implements Runnable {
    final funBenefitFacility facility;
    final int pointerId;
    final float x;
    final float y;

    FloatArgTask(funBenefitFacility facility, int pointerId, float x, float y) {
        this.facility = facility;
        this.pointerId = pointerId;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        facility.receiver.handleValues(pointerId, x, y);
    }
}
