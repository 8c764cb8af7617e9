/*
 * Lets the splash activity's relaunch be posted as a Runnable.
 */
package melmeLor.commandSupportBuild.purchase;

class RelaunchTask implements Runnable {
    final SplashActivity target;

    RelaunchTask(SplashActivity splashActivity) {
        this.target = splashActivity;
    }

    @Override
    public void run() {
        this.target.relaunch();
    }
}
