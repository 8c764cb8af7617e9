package melmeLor.commandSupportBuild.logging;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.File;

/**
 * The program's log: every call goes to the Android log. Messages are often an exception's message,
 * which may be null, so a null message is written as an empty line instead of failing.
 */
public class AppLog {

    private static final String DEFAULT_TAG = "AppLog";

    private static Context appContext;
    private static String logFileName = "";

    protected AppLog() {
    }

    /** Keeps the application context and the name of the log file, as the overlay's start hands them in. */
    public static void init(Activity activity, String fileName) {
        if (activity != null) {
            appContext = activity.getApplicationContext();
        }
        logFileName = fileName == null ? "" : fileName;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** The log file's path in the context's files folder. */
    public static String logFilePath(Context context) {
        return new File(context.getFilesDir(), logFileName).getPath();
    }

    public static boolean hasStoragePermission() {
        return appContext != null && appContext.checkCallingOrSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void logDebug(String msg) {
        logDebug(DEFAULT_TAG, msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, text(msg));
    }

    public static void logDebug(String tag, String msg, Throwable t) {
        Log.d(tag, text(msg), t);
    }

    public static void logDebugMessage(String msg) {
        logDebug(DEFAULT_TAG, msg);
    }

    public static void logInfo(String msg) {
        logInfo(DEFAULT_TAG, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, text(msg));
    }

    public static void logVerbose(String tag, String msg) {
        Log.v(tag, text(msg));
    }

    public static void logVerbose(String tag, String msg, Throwable t) {
        Log.v(tag, text(msg), t);
    }

    public static void logWarning(String tag, String msg) {
        Log.w(tag, text(msg));
    }

    public static void logError(String msg) {
        logError(DEFAULT_TAG, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, text(msg));
    }

    public static void logErrorMessage(String msg) {
        logError(DEFAULT_TAG, msg);
    }

    private static String text(String msg) {
        return msg == null ? "" : msg;
    }
}
