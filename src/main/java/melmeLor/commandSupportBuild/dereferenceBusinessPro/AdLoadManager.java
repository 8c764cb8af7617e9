package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.app.Activity;

import melmeLor.commandSupportBuild.dereferenceBusinessPro.reconnect.LaunchController;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * The resume ad: when the game comes back (methMicroSupp.checkAndLoad) the app-open ad of the launch
 * controller (SchedulerEntry.launchController) is shown if one is loaded. Once started for an activity it also keeps
 * the loaded ads fresh: SendMessagesTask reloads a loaded ad that is not on screen, and checks again later
 * while none is loaded.
 */
class AdLoadManager {
    static String LOG_TAG = AdLoadManager.class.getSimpleName();
    // Checks rescheduled so far (SendMessagesTask stops at 30)
    static int recheckCount = 0;

    private static final long START_DELAY_MS = 1000L;
    private static final AdLoadManager instance = new AdLoadManager();

    // Whether the launch controller has been set up for an activity
    static boolean isLaunchControllerReady() {
        return LaunchController.initialized;
    }

    // Whether the configured time since the last fullscreen show has passed
    static boolean checkCooldown() {
        return LaunchController.checkExpiry();
    }

    // Whether a module holds an app-open ad for the current activity
    static boolean hasPendingAds() {
        return SchedulerEntry.launchController.hasReadyEntry();
    }

    // Shows the app-open ad
    static void showAppOpenAd() {
        SchedulerEntry.launchController.runChecks(false);
    }

    // Starts the resume ad for the activity a little later
    static void scheduleActivity(Activity activity) {
        prioStre.runOnMainThreadDelayed(new ActivityStartTask(activity), START_DELAY_MS);
    }

    // Sets the launch controller up for the activity and starts the refresh checks
    static void resetAndStart(Activity activity) {
        recheckCount = 0;
        SchedulerEntry.launchController.initialize(activity);
        long delay = SchedulerEntry.getDelayMillis();
        instance.scheduleWithDelay(delay, delay);
    }

    void scheduleWithDelay(long startDelay, long endDelay) {
        AppLog.logInfo(LOG_TAG, "check in " + endDelay);
        prioStre.runOnMainThreadDelayed(new SendMessagesTask(this, startDelay, endDelay), endDelay);
    }
}
