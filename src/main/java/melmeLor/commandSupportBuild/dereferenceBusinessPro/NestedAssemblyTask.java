package melmeLor.commandSupportBuild.dereferenceBusinessPro;

/**
 * Starts the resume ad again for the current activity.
 */
class NestedAssemblyTask implements Runnable {
    @Override
    public void run() {
        AdLoadManager.resetAndStart(prioStre.currentActivity);
    }
}
