/*
 * Static entry points that drive a shared LaunchController and the main-thread scheduler: they
 * read delay and parallel-mode settings from RemoteConfig, post a delayed action, and start or
 * initialize launches on the current activity. The two activity-facing methods call the controller
 * directly when already on the main looper and otherwise post a task to the activity's UI thread.
 * isParallelEnabled answers from macroArrowInteger's canShow check or from the controller's ready
 * entry, depending on a config flag.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.reconnect.LaunchController;
import melmeLor.commandSupportBuild.logging.AppLog;

import elleNix.bacOverflow.inheritanceLoIncrement.memberwiseScList;

@SuppressLint("NamingConventionWarning")
public class SchedulerEntry {
    /**
     * One controller shared by every static method here; it is package-private, so other classes
     * in this package can reach it too.
     */
    static LaunchController launchController = new LaunchController();

    private static final String TAG = SchedulerEntry.class.getName();

    public static long getDelayMillis() {
        float cfgDelaySec;
        // A config value that is not a number, such as "abc", makes parseFloat throw, and the
        // delay falls back to one second, 1000 ms.
        try {
            cfgDelaySec = Float.parseFloat(
                    RemoteConfig.getCachedOrFallback(
                            StringDecoder.decodeWithSeed(
                                    new byte[]{},
                                    (byte) -124,
                                    new byte[]{}
                            ),
                            StringDecoder.decodeWithSeedFirst((byte) -124, new byte[]{}, new byte[]{})));

        } catch (NumberFormatException e) {
            AppLog.logDebug(TAG, StringDecoder.decodeWithSeedFirst((byte) -124, new byte[]{}, new byte[]{}));
            cfgDelaySec = 1f;
        }
        // Configured delay in seconds, converted to milliseconds.
        return (long) (cfgDelaySec * 1000f);
    }
    public static void logStartCheck() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -124, new byte[]{}));
    }
    public static void logDebugPause() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -124, new byte[]{}));
    }
    public static void startOnActivity() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -124));

        Activity activity = memberwiseScList.getCurrentActivity();

        // The controller is called directly only on the main looper; from any other thread the
        // work is wrapped in ActivityLaunchTask and run on the activity's UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            launchController.scheduleActivity(activity);
        } else {
            activity.runOnUiThread(new ActivityLaunchTask(activity));
        }
    }

    public static boolean isParallelEnabled() {
        String enabled = RemoteConfig.getCachedOrFallback(
                StringDecoder.decodeWithSeedFirst((byte) -124, new byte[]{}, new byte[]{}),
                StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -124)
        );
        // Boolean.parseBoolean is true only for "true" in any letter case, so a null or any other
        // value falls through to the controller check.
        if (Boolean.parseBoolean(enabled)) {
            // In parallel mode the result comes from canShow alone and the controller is not
            // consulted.
            return macroArrowInteger.getInstance().canShow(-1001, 2);
        }

        boolean isReady = launchController.hasReadyEntry();
        AppLog.logInfo(TAG, StringDecoder
                .decodeWithSeedFirst((byte) -124, new byte[]{}, new byte[]{}) + isReady);
        return isReady;
    }

    public static void scheduleDelayedAction() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -124));

        long delayMs = SchedulerEntry.getDelayMillis();

        // When prioStre.skipDelay is set, the configured delay is ignored and the action is posted
        // with zero delay.
        delayMs = prioStre.skipDelay ? 0L : delayMs;

        prioStre.runOnMainThreadDelayed(new ScheduledActionRunnable(), delayMs);
    }

    public static void scheduleGame() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -124, new byte[]{}));

        Activity activity = memberwiseScList.getCurrentActivity();

        // Same threading split as startOnActivity, but the main-thread path calls initialize and
        // the off-thread path uses ActivityDismissTask.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            launchController.initialize(activity);
        } else {
            activity.runOnUiThread(new ActivityDismissTask(activity));
        }
    }
}
