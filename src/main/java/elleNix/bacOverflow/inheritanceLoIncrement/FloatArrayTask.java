/*
 * Holds the pointer ids and their x and y arrays, and when run passes all three unchanged to the
 * facility's receiver, so the handling can be queued to run on another thread.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class FloatArrayTask implements Runnable {
    final funBenefitFacility facility;
    final int[] pointerIds;
    final float[] xs;
    final float[] ys;

    FloatArrayTask(funBenefitFacility facility, int[] pointerIds, float[] xs, float[] ys) {
        this.facility = facility;
        this.pointerIds = pointerIds;
        this.xs = xs;
        this.ys = ys;
    }

    @Override
    public void run() {
        facility.receiver.handleArrays(pointerIds, xs, ys);
    }
}
