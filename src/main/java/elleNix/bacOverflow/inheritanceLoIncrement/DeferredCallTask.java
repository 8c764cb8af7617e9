package elleNix.bacOverflow.inheritanceLoIncrement;

class DeferredCallTask implements Runnable {
    final funBenefitFacility facility;
    final int slot;
    final float x;
    final float y;

    DeferredCallTask(funBenefitFacility facility, int slot, float x, float y) {
        this.facility = facility;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        facility.pointerTarget.dispatchPointerEvent(slot, x, y);
    }
}
