package melmeLor.beneFile.iteratorForm;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import elleNix.bacOverflow.inheritanceLoIncrement.memberwiseScList;
import melmeLor.commandSupportBuild.image.logging.HashUtil;
import melmeLor.commandSupportBuild.krvjh.config.FeatureConfig;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * The app's local settings and facts: the values set in the application's manifest meta-data (the local
 * defaults of the remote config), the storage folder name, the launch statistics, a few texts about the app, and
 * the listeners that are told of the events the program reports. Members without a context argument use the
 * application context that the application and the game activity register (memberwiseScList); before it is known
 * they answer as if nothing were set.
 */
public class setterLo {
    private static final String TAG = "setterLo";
    private static final long ONE_DAY_MS = 86_400_000L;

    // Launch statistics, in the program's settings store
    private static final String KEY_FIRST_LAUNCH_TIME = "setterLo.firstLaunchTime";
    private static final String KEY_LAUNCH_COUNT = "setterLo.launchCount";
    // Local config (meta-data) names read here
    private static final String CONFIG_APP_SUBVERSION = "app_subversion";
    private static final String CONFIG_EVENT_LIST = "event_list";

    private static final String sessionName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    private static boolean launchRecorded = false;
    private static boolean created = false;
    private static Runnable readyListener = null;
    private static StringCallback stringListener = null;
    private static final List<TwoStringCallback> observers = new CopyOnWriteArrayList<>();

    // The local config value for the key, or "" when it is not set: the callers of this form read it as text.
    public static String compositionEquivalentCont(String key) {
        String value = compositionEquivalentCont(key, memberwiseScList.getAppContext());
        return value == null ? "" : value;
    }

    // The local config value for the key, or null when it is not set.
    public static String compositionEquivalentCont(String key, Context context) {
        Bundle config = localConfig(context);
        if (config == null || key == null || !config.containsKey(key)) {
            return null;
        }
        Object value = config.get(key);
        return value == null ? null : String.valueOf(value);
    }

    // The integer values of the local config, by name.
    public static Map<String, Integer> getConfigIntMap(Context context) {
        Map<String, Integer> result = new HashMap<>();
        Bundle config = localConfig(context);
        if (config == null) {
            return result;
        }
        for (String key : config.keySet()) {
            Object value = config.get(key);
            if (value instanceof Integer) {
                result.put(key, (Integer) value);
            } else if (value instanceof String) {
                try {
                    result.put(key, Integer.parseInt((String) value));
                } catch (NumberFormatException e) {
                    // not an integer value
                }
            }
        }
        return result;
    }

    // The event names listed (comma separated) in the local config.
    public static List<String> getForwardedEvents() {
        List<String> result = new ArrayList<>();
        String list = compositionEquivalentCont(CONFIG_EVENT_LIST);
        if (TextUtils.isEmpty(list)) {
            return result;
        }
        for (String name : list.split(",")) {
            if (!TextUtils.isEmpty(name.trim())) {
                result.add(name.trim());
            }
        }
        return result;
    }

    // The app's sub-version from the local config, 0 when there is none.
    public static int getAppSubversion() {
        String value = compositionEquivalentCont(CONFIG_APP_SUBVERSION);
        try {
            return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            AppLog.logDebug(TAG, e.getMessage());
            return 0;
        }
    }

    // The name of the app's storage folder: its package name.
    public static String projectDe() {
        return projectDe(memberwiseScList.getAppContext());
    }

    public static String projectDe(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    // Told with true when the activity has been created and with false when it is destroyed. The first creation
    // in a process counts as a launch; the ready listener runs on each creation.
    public static void evaluateFacPass(boolean isCreated) {
        created = isCreated;
        if (!isCreated) {
            return;
        }
        if (!launchRecorded) {
            launchRecorded = true;
            long now = System.currentTimeMillis();
            if (FeatureConfig.getLong(KEY_FIRST_LAUNCH_TIME, 0L) == 0L) {
                FeatureConfig.putLong(KEY_FIRST_LAUNCH_TIME, now);
            }
            FeatureConfig.putInt(KEY_LAUNCH_COUNT, getLaunchCount() + 1);
        }
        runReadyListener();
    }

    // A listener set after the activity was created runs at once.
    public static void setReadyListener(Runnable listener) {
        readyListener = listener;
        if (created) {
            runReadyListener();
        }
    }

    private static void runReadyListener() {
        if (readyListener == null) {
            return;
        }
        try {
            readyListener.run();
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }

    public static int getLaunchCount() {
        return FeatureConfig.getInt(KEY_LAUNCH_COUNT, 0);
    }

    // The time of the first launch; now, while no launch has been recorded.
    public static long getFirstLaunchTime() {
        long first = FeatureConfig.getLong(KEY_FIRST_LAUNCH_TIME, 0L);
        return first == 0L ? System.currentTimeMillis() : first;
    }

    public static boolean isWithinDay(long now, long first) {
        return now - first < ONE_DAY_MS;
    }

    public static boolean isInstallWithinDay() {
        return isWithinDay(System.currentTimeMillis(), getFirstLaunchTime());
    }

    public static String digestHex(String text) {
        return HashUtil.digestHex(text);
    }

    // A byte count as text in B, KB, MB or GB.
    public static String formatFileSize(long size) {
        if (size >= 1024L * 1024L * 1024L) {
            return String.format(Locale.US, "%.2fGB", size / (1024f * 1024f * 1024f));
        }
        if (size >= 1024L * 1024L) {
            return String.format(Locale.US, "%.2fMB", size / (1024f * 1024f));
        }
        if (size >= 1024L) {
            return String.format(Locale.US, "%.2fKB", size / 1024f);
        }
        return size + "B";
    }

    // The name of this run of the app: the time it started.
    public static String getSessionName() {
        return sessionName;
    }

    // The app's version name.
    public static String classMutableCall() {
        Context context = memberwiseScList.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            AppLog.logDebug(TAG, e.getMessage());
            return "";
        }
    }

    public static int getVersionCode() {
        Context context = memberwiseScList.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            AppLog.logDebug(TAG, e.getMessage());
            return 0;
        }
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static void setStringListener(StringCallback listener) {
        stringListener = listener;
    }

    public static void addObserver(TwoStringCallback observer) {
        observers.add(observer);
    }

    public static void removeObserver(TwoStringCallback observer) {
        observers.remove(observer);
    }

    // Tells the listeners of a reported event; a failing one is logged and does not stop the others.
    public static void notifyEvent(String event, String value) {
        if (stringListener != null) {
            try {
                stringListener.onResult(event);
            } catch (Throwable t) {
                AppLog.logDebug(TAG, t.getMessage());
            }
        }
        for (TwoStringCallback observer : observers) {
            try {
                observer.onResult(event, value);
            } catch (Throwable t) {
                AppLog.logDebug(TAG, t.getMessage());
            }
        }
    }

    private static Bundle localConfig(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (Exception e) {
            AppLog.logDebug(TAG, e.getMessage());
            return null;
        }
    }
}
