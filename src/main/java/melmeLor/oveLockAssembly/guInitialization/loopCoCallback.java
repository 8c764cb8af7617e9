package melmeLor.oveLockAssembly.guInitialization;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import melmeLor.beneFile.iteratorForm.analytics.AnalyticsBootstrap;
import melmeLor.beneFile.iteratorForm.analytics.FileManager;
import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.beneFile.iteratorForm.stringNestedOverride.EventReporter;
import melmeLor.commandSupportBuild.krvjh.config.FeatureConfig;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.resources.ui.ActivityStack;

/**
 * Entry of the program's own event reporting. Each event goes to the event report, to the analytics listeners
 * and to the listeners of the settings. It also tells the analytics of the launcher activity's life and runs the
 * timer, session and index reports (the engine's calls) on the main thread.
 */
public class loopCoCallback {
    private static final String TAG = "loopCoCallback";
    private static final String KEY_NEW_USER = "loopCoCallback.newUser";

    // Start time of each running timer, by key
    public static final Map<String, Long> timestamps = new ConcurrentHashMap<>();

    private static Activity activity = null;
    private static boolean initialized = false;
    private static Handler handler = null;

    public static void onlineFiePrefix(String event, String value) {
        AppLog.logDebug(TAG, event + " " + value);
        try {
            EventReporter.reportSimpleEvent(event, value);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
        try {
            FileManager.onTrack(event, value);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
        try {
            setterLo.notifyEvent(event, value);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }

    // Once per process: loads the analytics and tells them of the created activity.
    public static void checkAndInitialize(Activity act) {
        activity = act;
        if (initialized) {
            return;
        }
        initialized = true;
        try {
            AnalyticsBootstrap.init();
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
        FileManager.onActivityCreated(act);
        ActivityStack.getInstance().addListener(new CurrentActivityHandler());
    }

    // The activity is paused.
    public static void onActivityPaused() {
        if (activity != null) {
            FileManager.onActivityPaused(activity);
        }
    }

    // The activity is resumed.
    public static void onActivityResumed() {
        if (activity != null) {
            FileManager.onActivityResumed(activity);
        }
    }

    // Stores whether the user counts as new (first run, or within a day of the first launch).
    public static void storeNewUser(Context context, boolean isNew) {
        AppLog.logInfo(TAG, "new user: " + isNew);
        FeatureConfig.putBoolean(KEY_NEW_USER, isNew);
    }

    // Engine entry: a timer starts.
    public static void startTimer(String key) {
        post(new StartTimeRecorder(key));
    }

    // Engine entry: a timer ends; its elapsed time is reported.
    public static void stopTimer(String key) {
        post(new ElapsedTimeReporter(key));
    }

    // Engine entry: a session starts.
    public static void startSession(String key) {
        post(new SessionStarter(key));
    }

    // Engine entry: the key reaches an index (a level, a step).
    public static void updateIndex(String key, int index) {
        post(new KeyIndexUpdater(key, index));
    }

    private static synchronized void post(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }
}
