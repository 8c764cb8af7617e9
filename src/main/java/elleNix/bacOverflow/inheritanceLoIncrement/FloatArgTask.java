/*
 * Captures an index and two float values, and when run passes them to the facility's receiver as
 * one call, so the handling can happen on whichever thread runs the task.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class FloatArgTask implements Runnable {
    final funBenefitFacility facility;
    final int index;
    final float firstValue;
    final float secondValue;

    FloatArgTask(funBenefitFacility facility, int index, float firstValue, float secondValue) {
        this.facility = facility;
        this.index = index;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public void run() {
        facility.receiver.handleValues(index, firstValue, secondValue);
    }
}
