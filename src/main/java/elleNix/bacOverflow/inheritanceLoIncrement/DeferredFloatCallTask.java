package elleNix.bacOverflow.inheritanceLoIncrement;

class DeferredFloatCallTask implements Runnable {
    final funBenefitFacility facility;
    final int slot;
    final float x;
    final float y;

    DeferredFloatCallTask(funBenefitFacility facility, int slot, float x, float y) {
        this.facility = facility;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        facility.pointerTarget.dispatchPointerUpdate(slot, x, y);
    }
}
