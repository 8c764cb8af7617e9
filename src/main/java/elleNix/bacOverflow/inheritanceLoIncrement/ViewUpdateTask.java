package elleNix.bacOverflow.inheritanceLoIncrement;

/**
 * When run, calls update on the owner's updateTarget, which is read at run time.
 */
class ViewUpdateTask implements Runnable {
    final plDebugBest owner;

    ViewUpdateTask(plDebugBest owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.updateTarget.update();
    }
}
