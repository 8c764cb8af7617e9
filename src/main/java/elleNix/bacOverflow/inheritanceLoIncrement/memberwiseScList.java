/*
 * The engine's static helper. It keeps the game activity (directiveConc) and the application context,
 * hands tasks to the engine thread (post) or to the main thread (runOnMainThread), keeps the engine's
 * settings in one SharedPreferences store, keeps the state flag that the audio focus tasks set, and
 * hands the engine's log lines to the LogHandler that the game activity registers.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.resources.ui.ActivityStack;

public class memberwiseScList {
    private static final String TAG = memberwiseScList.class.getSimpleName();

    private static directiveConc activity;
    private static Context appContext;
    private static LogHandler logForwarder;
    // Set by the audio focus tasks (false on a loss, true on a gain) and read through getState.
    private static boolean state = false;

    // Called by the application's start, before any activity: its context serves the settings and the local config.
    static void init(Application application) {
        appContext = application;
    }

    // Called by directiveConc.onCreate: from now on its tasks and settings go through this activity.
    static void init(directiveConc conc) {
        activity = conc;
        appContext = conc.getApplicationContext();
    }

    // Called by directiveConc.onDestroy; a newer activity that has already taken over stays.
    static void release(directiveConc conc) {
        if (activity == conc) {
            activity = null;
        }
    }

    public static Activity getCurrentActivity() {
        return activity;
    }

    public static Activity getActivity() {
        return activity;
    }

    // The top of the ActivityStack that directiveConc registers with.
    public static Activity getTopActivity() {
        return ActivityStack.getInstance().getTopActivity();
    }

    public static Context getAppContext() {
        return appContext;
    }

    // Runs the task on the engine thread of the current game activity.
    public static void post(Runnable task) {
        directiveConc conc = activity;
        if (conc == null) {
            AppLog.logDebug(TAG, String.valueOf(task));
            return;
        }
        conc.queueEvent(task);
    }

    public static void runOnMainThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static SharedPreferences settings() {
        return appContext.getSharedPreferences(memberwiseScList.class.getName(), Context.MODE_PRIVATE);
    }

    public static void createNestedBackward(String key, String value) {
        settings().edit().putString(key, value).apply();
    }

    public static String fuMember(String key, String defaultValue) {
        return settings().getString(key, defaultValue);
    }

    public static void hardBuilConstructor(String key, int value) {
        settings().edit().putInt(key, value).apply();
    }

    static void notifyChanged(boolean value) {
        state = value;
    }

    static void setFocused(boolean value) {
        state = value;
    }

    static void setReady(boolean value) {
        state = value;
    }

    public static boolean getState() {
        return state;
    }

    public static void reset() {
        state = false;
    }

    public static void setLogForwarder(LogHandler handler) {
        logForwarder = handler;
    }

    // Engine entry point: one log line of the engine, written to the log and handed to the forwarder.
    public static void forwardLog(String tag, String content) {
        AppLog.logInfo(tag, content);
        LogHandler handler = logForwarder;
        if (handler != null) {
            handler.forward(tag, content);
        }
    }
}
