/*
 * Raises the splash skip flag and probes memory info first. It then refreshes
 * prioStre.currentActivity and starts each loader in prioStre.modulesByName that is enabled, or
 * every loader when the slot state is PRELOAD_ALL.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.monitor.MemoryLogger;
import melmeLor.commandSupportBuild.logging.AppLog;

import elleNix.bacOverflow.inheritanceLoIncrement.directiveConc;
import elleNix.bacOverflow.inheritanceLoIncrement.memberwiseScList;

import app.ads.loader.BaseAdLoader;

class ControllerInitRunnable implements Runnable {
    ControllerInitRunnable() {
    }

    @Override
    public void run() {
        SplashOverlay.setSkipFlag(true);
        // Any failure in the memory probe is caught and logged, such as a result with fewer than
        // two entries or text that Float.valueOf cannot parse, so loader startup below still runs.
        try {
            String[] memoryInfo = MemoryLogger.getMemoryInfo(prioStre.currentActivity);
            String str = memoryInfo[1];
            if (str.indexOf(StringDecoder.decodeWithSeedFirst((byte) 45, new byte[0], new byte[0])) != -1) {
                Float.valueOf(str.replace(StringDecoder.decodeWithSeedFirst((byte) 45, new byte[0], new byte[0]), ""));
            }
        } catch (Exception e) {
            AppLog.logDebug(StringDecoder.decodeWithSeedFirst((byte) 45, new byte[0], new byte[0]), e.getMessage());
        }
        // The activity is re-read here, so the loaders below get the current one rather than the
        // value the probe used.
        prioStre.currentActivity = (directiveConc) memberwiseScList.getCurrentActivity();
        for (BaseAdLoader controller : prioStre.modulesByName.values()) {
            if (controller.isEnabled() || prioStre.getState() == AdSlotState.PRELOAD_ALL) {
                // begin, prepare and startWithActivity run in this order, all against the same
                // refreshed activity.
                controller.begin(prioStre.currentActivity);
                controller.prepare(prioStre.currentActivity);
                controller.startWithActivity(prioStre.currentActivity);
            }
        }
    }
}
