/*
 * Static entry points that forward grid-positioned popup requests to one shared PopupManager.
 * Methods that change popup state log their arguments, then call the manager directly when already
 * on the main looper, or post a small task carrying the same arguments through the current
 * activity's runOnUiThread. Callers pass 1-based column and row values, while the manager takes
 * 0-based ones.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import java.util.Locale;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.dereferenceBusinessPro.reconnect.PopupManager;
import melmeLor.commandSupportBuild.logging.AppLog;

import elleNix.bacOverflow.inheritanceLoIncrement.memberwiseScList;

@SuppressLint({"NamingConventionWarning"})
public class macroArrowInteger {
    private static final String TAG = StringDecoder.decodeWithSeedFirst((byte) -99, new byte[]{}, new byte[]{});
    // Single shared manager; every method below works on this instance, so popup state persists
    // across calls.
    static PopupManager instance = new PopupManager();
    private static boolean enabled = false;

    public static PopupManager getInstance() {
        return instance;
    }

    public static void checkedSetter() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) -99, new byte[]{}, new byte[]{}));
    }

    // Incoming column and row are 1-based; the manager works with 0-based values.
    public static void containmentSemDefinition(int column, int row) {
        // Locale.CHINA fixes the number formatting of the log message whatever the device locale
        // is.
        AppLog.logInfo(TAG, String.format(Locale.CHINA, StringDecoder.decodeWithSeedFirst((byte) -99, new byte[]{}, new byte[]{}), column, row));
        Activity activity = memberwiseScList.getCurrentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Example: column 1, row 1 reaches the manager as (0, 0), while the posted task
            // receives the raw 1-based values.
            instance.loadAll(activity, column - 1, row - 1);
        } else {
            activity.runOnUiThread(new ActivityPositionTask(activity, column, row));
        }
    }

    public static void covDebuPal() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -99, new byte[]{}));
    }

    public static boolean driDebugPa(int column, int row) {
        // Unlike the other calls, this one runs on the caller's thread without posting. For column
        // 3, row 2 it asks the manager about cell (2, 1).
        boolean visible = instance.canShow(column - 1, row - 1);
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) -99, new byte[]{}, new byte[]{}) + visible);
        return visible;
    }

    public static void immCallPr() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -99));
        Activity activity = memberwiseScList.getCurrentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            instance.checkPermissions(activity);
        } else {
            activity.runOnUiThread(new ActivityUpdateTask(activity));
        }
    }

    public static void naGenNative(int column, int row, boolean animate, int endColumn, int endRow, int duration, int delay) {
        AppLog.logInfo(TAG, String.format(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -99, new byte[]{}), column, row, endColumn, endRow, duration, delay));
        Activity activity = memberwiseScList.getCurrentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Only the end position is shifted to 0-based; the start column and row pass through
            // unchanged. For example, start (2, 3) and end (4, 5) reach the manager as (2, 3) and
            // (3, 4).
            instance.placeBottom(column, row, animate, endColumn - 1, endRow - 1, duration, delay);
        } else {
            activity.runOnUiThread(new MoveTask(column, row, animate, endColumn, endRow, duration, delay));
        }
    }

    public static void quaTemplate(int column, int row) {
        AppLog.logInfo(TAG, String.format(Locale.CHINA, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -99), column, row));
        Activity activity = memberwiseScList.getCurrentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Same call as the three-argument overload below, but with an empty message and a
            // false last flag.
            instance.showPopup(activity, column - 1, row - 1, "", false);
        } else {
            activity.runOnUiThread(new AdRequestTask(activity, column, row));
        }
    }

    public static void scheduleGame() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) -99, new byte[]{}, new byte[]{}));
        Activity activity = memberwiseScList.getCurrentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // No position is involved here: the manager itself is attached to the current
            // activity.
            instance.attach(activity);
        } else {
            activity.runOnUiThread(new ActivityRunnable(activity));
        }
    }

    public static void quaTemplate(int column, int row, String message) {
        AppLog.logInfo(TAG, String.format(Locale.CHINA, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -99), column, row, message));
        Activity activity = memberwiseScList.getCurrentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            instance.showPopup(activity, column - 1, row - 1, message, false);
        } else {
            activity.runOnUiThread(new ActivityDialogTask(activity, column, row, message));
        }
    }
}
