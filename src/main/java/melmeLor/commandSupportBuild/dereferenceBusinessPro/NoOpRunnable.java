/*
 * Runnable whose run does nothing, for places that require a task.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

class NoOpRunnable implements Runnable {
    @Override
    public void run() {
    }
}
