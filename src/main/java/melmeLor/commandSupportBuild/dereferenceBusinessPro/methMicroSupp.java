package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

import codec.StringDecoder;

import app.ads.loader.BaseAdLoader;
import melmeLor.beneFile.iteratorForm.TwoStringCallback;
import melmeLor.beneFile.iteratorForm.butMetaBitwise.registerBiContainer;
import melmeLor.beneFile.iteratorForm.initializeSourcePair.OrientationState;
import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;
import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;

/**
 * Static entry points that forward lifecycle and scheduling events to the
 * loaded ad modules.
 */
public class methMicroSupp extends prioStre {

    private static String logTag = StringDecoder.decodeWithSeedFirst((byte) 0x9A, new byte[]{}, new byte[]{});

    static boolean started = false;
    public static boolean facDotReady = false;
    static boolean legacyFlag = false;
    private static final long DEFAULT_TIMEOUT_MS = 5000L;
    private static final TwoStringCallback pairListener = new PairObserver();

    @SuppressLint("NamingConventionWarning")
    public static void nestedFunAssembly() {
        runOnMainThread(new NestedAssemblyTask());
    }

    // ---------------------------------------------------------------------------
    // Initialisation
    // ---------------------------------------------------------------------------

    /**
     * One-time initialisation, guarded by the {@code started} flag.
     */
    public static void initOnce() {
        if (started) {
            return;
        }
        started = true;

        AppLog.logInfo(
                StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x9A),
                StringDecoder.decodeWithSeedFirst((byte) 0x9A, new byte[]{}, new byte[]{}));
        initialize();

        // Register the ready listener only when one of the remote flags is set
        if (RemoteConfig.isFlag20() || RemoteConfig.isFlag29()) {
            setterLo.setReadyListener(new StopCallback());
        }
    }

    // ---------------------------------------------------------------------------
    // Remote-config check
    // ---------------------------------------------------------------------------

    /**
     * Checks the load state and either refreshes pending ads or falls back to
     * the cached remote-config value.
     */
    public static void checkAndLoad(final Context context) {
        if (!AdLoadManager.isLaunchControllerReady()) {
            AppLog.logInfo(logTag,
                    StringDecoder.decodeWithSeedFirst((byte) 0x9A, new byte[]{}, new byte[]{}));
            return;
        }

        AppLog.logInfo(logTag,
                StringDecoder.decodeWithSeedFirst((byte) 0x9A, new byte[]{}, new byte[]{}));

        if (BaseAdLoader.isAdReady()) {
            AppLog.logVerbose(logTag,
                    StringDecoder.decodeWithSeedFirst((byte) 0x9A, new byte[]{}, new byte[]{}));
            return;
        }
        if (!AdLoadManager.checkCooldown()) {
            AppLog.logVerbose(logTag,
                    StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x9A, new byte[]{}));
            return;
        }

        boolean loadGrpSkip = OrientationState.prefersLandscape();
        String loadGrpBatchKey = loadGrpSkip
                ? StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x9A, new byte[]{})
                : StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x9A, new byte[]{});
        loopCoCallback.onlineFiePrefix(
                StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x9A, new byte[]{}), loadGrpBatchKey);

        if (AdLoadManager.hasPendingAds()) {
            AppLog.logInfo(logTag,
                    StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x9A, new byte[]{}));
            AdLoadManager.showAppOpenAd();
        } else {
            loopCoCallback.onlineFiePrefix(
                    StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x9A, new byte[]{}), "");
            AppLog.logInfo(logTag,
                    StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x9A));
            showIfCached(context);
        }
    }

    // ---------------------------------------------------------------------------
    // Lifecycle — resume
    // ---------------------------------------------------------------------------

    /**
     * Clears the paused flag and forwards the resume event to every loaded module.
     */
    public static void onResume() {
        reportShowCount();
        AppLog.logInfo(logTag,
                StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x9A) + currentActivity);
        pausedFlag = false;

        for (BaseAdLoader ad : modulesByName.values()) {
            ad.onResume();
        }
    }

    // ---------------------------------------------------------------------------
    // Main-thread dispatch
    // ---------------------------------------------------------------------------

    /**
     * Logs the request and posts the work to the main thread.
     */
    @SuppressLint("NamingConventionWarning")
    public static void dataStl(final boolean forceReload, final int scheduleTime) {
        AppLog.logInfo(logTag,
                StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x9A)
                        + forceReload
                        + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x9A) + scheduleTime);
        runOnMainThread(new ApplyStateTask(forceReload, scheduleTime));
    }

    /**
     * Posts a cache-entry store task to the main thread.
     */
    @SuppressLint("NamingConventionWarning")
    public static void eventConEn(final String authority, final int scheduleTime) {
        runOnMainThread(new CacheEntryStoreTask(authority, scheduleTime));
    }

    // ---------------------------------------------------------------------------
    // Lifecycle — pause / stop
    // ---------------------------------------------------------------------------

    /** Forwards the pause event to every loaded module. */
    public static void onPause() {
        AppLog.logInfo(logTag,
                StringDecoder.decodeWithSeedFirst((byte) 0x9A, new byte[]{}, new byte[]{}) + currentActivity);

        for (BaseAdLoader ad : modulesByName.values()) {
            ad.onPause();
        }
    }

    static String getLogTag() {
        return logTag;
    }

    /** Forwards the stop event to every loaded module. */
    public static void onStop() {
        AppLog.logInfo(logTag,
                StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x9A, new byte[]{}) + currentActivity);

        for (BaseAdLoader ad : modulesByName.values()) {
            ad.onStop();
        }
    }

    // ---------------------------------------------------------------------------
    // Lifecycle of the game activity, as SplashActivity calls it (by the moment of each call)
    // ---------------------------------------------------------------------------

    /** Called when the activity resumes: the same as onResume(). */
    public static void onDestroy() {
        onResume();
    }

    /**
     * Called when the activity restarts, with the engine's state flag: keeps it as the offline mode and
     * hands the modules the current activity again.
     */
    public static void setOfflineMode(boolean mode) {
        AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte) 0x9A, new byte[]{}, new byte[]{}) + mode);
        offlineMode = mode;
        bindActivity(currentActivity);
        for (BaseAdLoader ad : modulesByName.values()) {
            if (ad.isActive()) {
                ad.bindActivity(currentActivity);
            }
        }
    }

    /** Called when the activity is destroyed: every module drops its ads, the event observer goes. */
    public static void release() {
        AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x9A) + currentActivity);
        setterLo.removeObserver(pairListener);
        for (BaseAdLoader ad : modulesByName.values()) {
            ad.clearAll();
        }
    }

    /** Starts the modules once the remote config has loaded, when no ad type has been started yet. */
    static void start() {
        AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x9A, new byte[]{}));
        runOnMainThread(new ControllerInitRunnable());
    }

    /** Clears the recorded scores and deactivates every module, at once (before new scores apply). */
    static void resetState() {
        if (sourceHolder != null) {
            sourceHolder.clearRecords();
        }
        deactivateAll();
    }

    /** Sets the paused flag and forwards the suspend event to every loaded module. */
    public static void onSuspend() {
        AppLog.logInfo(logTag,
                StringDecoder.decodeWithSeedFirst((byte) 0x9A, new byte[]{}, new byte[]{}) + currentActivity);
        pausedFlag = true;

        for (BaseAdLoader ad : modulesByName.values()) {
            ad.onSuspend();
        }
    }

    // ---------------------------------------------------------------------------
    // Cached remote config
    // ---------------------------------------------------------------------------

    /**
     * Shows the ad when the cached remote-config value matches the expected one.
     */
    public static void showIfCached(final Context context) {
        final String loadGrp = RemoteConfig.getCachedOrFallback(
                StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x9A, new byte[]{}),
                StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x9A, new byte[]{}));

        if (StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x9A, new byte[]{}).equals(loadGrp)) {
            AppLog.logInfo(logTag,
                    StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x9A));
            macroArrowInteger.getInstance().prepare(context, true, true);
        }
    }

    // ---------------------------------------------------------------------------
    // Activity initialisation
    // ---------------------------------------------------------------------------

    /**
     * Binds the activity, loads the modules and, once {@code facDotReady} is set,
     * flushes the pending work of the schedulers.
     */
    public static void initialize(@NonNull Activity activity) {
        if (activity == null) {
            throw new NullPointerException(
                    StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x9A));
        }
        setterLo.addObserver(pairListener);
        currentActivity = activity;

        AppLog.logInfo(logTag,
                StringDecoder.decodeWithSeedFirst((byte) 0x9A, new byte[]{}, new byte[]{}) + currentActivity);

        initOnce();

        loadModulesSafely();

        AppLog.logInfo(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x9A),
                StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x9A));
        registerBiContainer.setLoadCallback(new StatusLogger());

        if (modulesByName != null) {
            AppLog.logInfo(logTag,
                    StringDecoder.decodeWithSeedFirst((byte) 0x9A, new byte[]{}, new byte[]{}));
            for (BaseAdLoader ad : modulesByName.values()) {
                ad.onActivityReady();
            }
        } else {
            AppLog.logInfo(logTag,
                    StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x9A, new byte[]{}));
        }

        bindActivity(activity);

        if (!facDotReady)
            return;

        roBanMous.flushPending();
        delegationTempExpression.runPendingRequests();
        AppLog.logInfo(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x9A),
                StringDecoder.decodeWithSeedFirst((byte) 0x9A, new byte[]{}, new byte[]{}));
        directoryIdenScheduler.resumeScheduled();
    }

    // Replaces the module map with the modules loaded for the current activity
    private static void loadModulesSafely() {
        modulesByName.clear();
        try {
            modulesByName.putAll(loadModules(currentActivity));
            roBanMous.loadBanners();
        } catch (Exception e) {
            AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x9A),
                    e.getMessage());
        }
    }

    /**
     * Notifies the schedulers, sets {@code facDotReady} and removes the observer.
     */
    public static void enableFacDot() {
        reportShowCount();
        roBanMous.facDotCreate();
        delegationTempExpression.facDotCreate();
        directoryIdenScheduler.facDotCreate();
        facDotReady = true;

        setterLo.removeObserver(pairListener);
    }

    // ---------------------------------------------------------------------------
    // Scheduling
    // ---------------------------------------------------------------------------

    /** Deactivates every loaded module. */
    public static void deactivateAll() {
        for (BaseAdLoader ad : modulesByName.values()) {
            ad.setActive(false);
        }
    }

    /**
     * Applies the scores to the loaded modules: a score {@code <= 0} deactivates
     * the module, a positive score activates and sets it up, and the module with
     * the lowest positive score becomes primary.
     */
    static void scheduleByPriority(final Map<String, Integer> adIdToScoreMap) {
        if (adIdToScoreMap == null || adIdToScoreMap.size() == 0) {
            AppLog.logInfo(logTag,
                    StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x9A));
            return;
        }

        // Lowest score seen so far and the module that holds it
        int lowestScore = Integer.MAX_VALUE;
        BaseAdLoader lowestScoreAd = null;

        for (String id : adIdToScoreMap.keySet()) {
            int scoreV = adIdToScoreMap.get(id);
            try {
                if (sourceHolder != null) {
                    sourceHolder.recordScore(id, scoreV);
                }

                BaseAdLoader ad = modulesByName.get(id);
                if (ad == null)
                    continue;

                if (scoreV <= 0) {
                    AppLog.logInfo(logTag,
                            StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x9A)
                                    + ad.getName());
                    ad.setActive(false);
                    continue;
                }

                AppLog.logInfo(logTag,
                        StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x9A, new byte[]{}) + ad.getName());
                if (!ad.isActive()) {
                    ad.setActive(true);
                    setupAd(ad);
                }

                if (scoreV < lowestScore) {
                    if (lowestScoreAd != null)
                        lowestScoreAd.setPrimary(false);
                    ad.setPrimary(true);
                    lowestScoreAd = ad;
                    lowestScore = scoreV;
                    AppLog.logInfo(logTag,
                            StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x9A, new byte[]{}) + ad.getName());
                }
            } catch (Exception e) {
                AppLog.logDebug(logTag, e.getMessage());
            }
        }
    }

    // Resets the module and hands it the current activity
    public static void setupAd(BaseAdLoader ad) {
        AppLog.logInfo(logTag,
                StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x9A));
        ad.logAndReset();
        bindActivity(currentActivity);
        roBanMous.attachBanner(ad);
        ad.show2(currentActivity);
        ad.initialize2(currentActivity);
        ad.start(currentActivity);
        ad.start3(currentActivity);
        ad.start2(currentActivity);
        ad.prepare(currentActivity);
        ad.attach(currentActivity);
        ad.showBanner(currentActivity);
        ad.begin(currentActivity);
        ad.load(currentActivity);
        ad.startWithActivity(currentActivity);
        ad.evaluatePermissions(currentActivity);
    }

    /**
     * On the main thread, clears the recorded state and deactivates all modules.
     */
    static void scheduleRecordClear() {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (sourceHolder != null) {
                    sourceHolder.clearRecords();
                }
                deactivateAll();
            }
        });
    }
}
