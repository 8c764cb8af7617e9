package melmeLor.commandSupportBuild.dereferenceBusinessPro;

/**
 * Run each time the game activity has been created (setterLo's ready listener): the app-open ad is shown
 * after the configured delay.
 */
class StopCallback implements Runnable {
    @Override
    public void run() {
        SchedulerEntry.scheduleDelayedAction();
    }
}
