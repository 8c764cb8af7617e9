/*
 * Posted by ScheduledActionRunnable to the UI thread so that the launch controller's checks run
 * there with a false argument.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

class CloseRunnable implements Runnable {
    final ScheduledActionRunnable outer;

    CloseRunnable(ScheduledActionRunnable scheduledActionRunnable) {
        this.outer = scheduledActionRunnable;
    }

    @Override
    public void run() {
        SchedulerEntry.launchController.runChecks(false);
    }
}
