package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.loader.BaseAdLoader;
import app.ads.loader.MaxAdManager;
import app.ads.loader.ScoreEntry;
import melmeLor.commandSupportBuild.common.logging.ActivityChecks;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * The static registry of the ad layer: the loaded ad modules by name, the activity they show in, the
 * ranked entries and the scores given to the modules, the main-thread posting of the schedulers and the
 * two gates every show passes first.
 */
public class prioStre {

    private static final String TAG = "prioStre";
    // The name of the AppLovin MAX module, the key of its score
    static final String MAX_MODULE = "max";

    public static final Map<String, BaseAdLoader> modulesByName = new LinkedHashMap<>();
    public static Activity currentActivity;

    // Scores handed in by the engine (eventConEn) and the record of the scores applied
    public static Map<String, Integer> counterMap;
    public static RecordStore sourceHolder;

    public static boolean offlineMode = false;
    public static boolean featureEnabled = false;
    public static boolean initialized = false;
    public static boolean pausedFlag = false;
    public static boolean skipDelay = false;
    public static boolean drawEnabled = false;

    private static AdSlotState state = AdSlotState.NORMAL;
    private static int showCount = 0;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    static String getLogTag() {
        return TAG;
    }

    public static AdSlotState getState() {
        return state;
    }

    // Like Activity.runOnUiThread: at once on the main thread, else posted to it
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    public static void runOnMainThreadDelayed(Runnable task, long delayMs) {
        handler.postDelayed(new DelegatingRunnable(task), delayMs);
    }

    // On the UI thread of the current activity, or of the main looper while there is none
    public static void runOnUiThreadDefault(Runnable task) {
        Activity activity = currentActivity;
        if (activity != null) {
            activity.runOnUiThread(task);
        } else {
            runOnMainThread(task);
        }
    }

    // First gate of a show: the ad layer is not suspended
    public static boolean isWithinExpiry() {
        return !pausedFlag;
    }

    // Second gate of a show: the activity can still host the ad
    public static boolean isWithinExpiryB() {
        return !ActivityChecks.isBlocked(currentActivity);
    }

    // Counts a show made by a scheduler
    public static void countShow() {
        showCount++;
    }

    // Logs the shows counted since the last report
    static void reportShowCount() {
        AppLog.logInfo(TAG, "shows " + showCount);
        showCount = 0;
    }

    // The entries of the scored modules, least served first
    public static ArrayList<ScoreEntry> getYieldItems() {
        if (sourceHolder == null) {
            return new ArrayList<>();
        }
        return sourceHolder.getRanked();
    }

    static void initialize() {
        if (sourceHolder == null) {
            sourceHolder = new RecordStore();
        }
        initialized = true;
    }

    // Creates the ad modules for the activity
    static Map<String, BaseAdLoader> loadModules(Activity activity) {
        Map<String, BaseAdLoader> modules = new LinkedHashMap<>();
        modules.put(MAX_MODULE, new MaxAdManager(MAX_MODULE, activity));
        return modules;
    }

    static void bindActivity(Activity activity) {
        if (activity != null) {
            currentActivity = activity;
        }
    }

    // Adds the layout of the game boxes to the activity
    public static void addOverlayLayers(Activity activity) {
        try {
            macroArrowInteger.getInstance().attach(activity);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }

    // Starts the resume ad of the activity
    public static void startTracking(Activity activity) {
        try {
            AdLoadManager.scheduleActivity(activity);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }
}
