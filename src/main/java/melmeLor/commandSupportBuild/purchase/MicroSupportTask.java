/*
 * Runnable holding a SplashActivity; run only calls the static methMicroSupp.onPause() with no
 * arguments.
 */
package melmeLor.commandSupportBuild.purchase;

import melmeLor.commandSupportBuild.dereferenceBusinessPro.methMicroSupp;

class MicroSupportTask implements Runnable {
    final SplashActivity activity;

    MicroSupportTask(SplashActivity splashactivity) {
        this.activity = splashactivity;
    }

    @Override
    public void run() {
        methMicroSupp.onPause();
    }
}
