package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import app.ads.loader.BaseAdLoader;

/**
 * Interstitial preload: every module starts its loads again, with its retries counted from 0.
 */
class ResetDevicesTask implements Runnable {
    @Override
    public void run() {
        for (BaseAdLoader loader : prioStre.modulesByName.values()) {
            loader.setRetryCount(0);
            loader.scheduleStart();
        }
    }
}
