/*
 * Holds two float arrays and an index array, and when run passes all three unchanged to the
 * facility's receiver, so the handling can be queued to run on another thread.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class FloatArrayTask implements Runnable {
    final funBenefitFacility facility;
    final int[] indices;
    final float[] firstArray;
    final float[] secondArray;

    FloatArrayTask(funBenefitFacility facility, int[] indices, float[] firstArray, float[] secondArray) {
        this.facility = facility;
        this.indices = indices;
        this.firstArray = firstArray;
        this.secondArray = secondArray;
    }

    @Override
    public void run() {
        facility.receiver.handleArrays(indices, firstArray, secondArray);
    }
}
