/*
 * Runnable that sets LaunchController.delayMillis from a count of seconds; setDelay posts it to
 * the main thread.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro.reconnect;

class DelaySetTask implements Runnable {
    final LaunchController owner;
    final int index;

    DelaySetTask(LaunchController owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        // Index 5 gives 5000 ms; the next checkExpiry call overwrites this value.
        LaunchController.delayMillis = index * 1000;
    }
}
