package app.ads.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import melmeLor.beneFile.iteratorForm.CompletionCallback;
import melmeLor.commandSupportBuild.common.logging.ActivityChecks;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;

/**
 * One ad-network module of the ad layer. The schedulers hold the modules by name, rank them by their scores
 * and ask them "ready for type N?" and then "show".
 *
 * Per ad-type code a module keeps whether an ad is loaded, its price (the score used for ranking), the last
 * load error and the network that filled it. The type codes as the callers use them: 0, 8, 10 banners;
 * 1, 3, 4, 5 natives (queued per page, see LoadPageTask); 2, 6, 7, 9 fullscreen; 11 a native shown full size
 * in the overlay box. The box codes (-1000 ... -1005, -1001 by default, -10001 for the overlay) say where a
 * view goes; showInLayout/placeInLayout/addToLayout record the place and requestAd shows there.
 *
 * The schedulers also call older names that each stand for one type:
 *   type 2:  isReady, isLoaded, isLoaded2, isShown / scheduleFinish, activate, loadAd2 /
 *            getScoreValue, getCurrentUrl / setScaleFactor
 *   type 6:  isSplashEnabled, isShowingFor / scheduleShow, launchAsync / bindActivity loads it
 *   type 7:  isEnabled2 / postUpdate
 *   type 9:  isSupported / postSetup, startRefresh / getPrice, getScore, getLastError2, getLastError /
 *            setRatio2, setTimeout
 *   type 11: supportsOverlay / onRefresh, resetLoader / getRatio, getPrice2, getAdSource, getAdUnitId2 /
 *            setRevenue, setRatio
 *
 * The concrete module (MaxAdManager) loads, shows and drops the ads of each type through its network and
 * answers through onTypeLoaded, onTypeLoadFailed, onTypeDisplayed, onTypeDisplayFailed and onTypeHidden.
 * The package's small task classes are this class's steps on the main thread; the flow below runs them there.
 */
public abstract class BaseAdLoader {
    private static final String TAG = "BaseAdLoader";

    static final int TYPE_BANNER = 0;
    static final int TYPE_INTERSTITIAL = 2;
    static final int TYPE_SPLASH = 6;
    static final int TYPE_REWARDED = 7;
    static final int TYPE_FULLSCREEN_B = 9;
    static final int TYPE_OVERLAY = 11;
    private static final int TYPE_COUNT = 12;
    static final int[] FULLSCREEN_TYPES = {TYPE_INTERSTITIAL, TYPE_SPLASH, TYPE_REWARDED, TYPE_FULLSCREEN_B};
    static final int[] BANNER_TYPES = {TYPE_BANNER, 8, 10};
    static final int[] NATIVE_TYPES = {1, 3, 4, 5, TYPE_OVERLAY};

    private static final int DEFAULT_MAX_RETRIES = 3;
    private static final int ITEM_LIMIT = 2;
    private static final int ABBREVIATION_LENGTH = 20;
    static final long RETRY_DELAY_MS = 5000L;
    static final long LOAD_TIMEOUT_MS = 30000L;
    static final long RESUME_LOAD_DELAY_MS = 1000L;

    // ---- global ad state, read and set by the schedulers ----
    public static boolean cancelled3 = false;
    public static boolean completed = false;
    public static boolean initialized = false;
    // A fullscreen ad is on screen
    public static boolean isAnimating = false;
    public static boolean bannersVisible = false;
    static boolean reportSent = false;
    // Session start (or the last create), tested against a pause
    public static long createTime = 0L;
    // Last fullscreen show, tested against the fullscreen cooldown
    public static long lastFullscreenShowTime = 0L;
    // Last banner show, tested against the banner cooldown
    public static long lastBannerShowTime = 0L;
    // Last banner request of the default box, tested against the banner interval
    public static long lastBannerRequestTime = 0L;
    // Delay of a gated show (TaskGate)
    static long showDelayMs = 0L;
    // Appended to the show events of the facades
    public static String cancelKey = "";
    public static String completeEvent = "";
    public static String logPrefix = "";

    private static int showCount = 0;
    private static int defaultMaxRetries = DEFAULT_MAX_RETRIES;
    private static RelativeLayout hostLayout;
    private static RelativeLayout popupLayout;
    private static ConnectionListener bannerListener;
    private static CompletionCallback completionCallback;
    private static Task adCallback;
    private static Runnable pendingAction;
    // No part of the program sets these; they are asked for before going on without an ad
    private static NothingShownListener adRequestHolder;
    private static NothingShownListener rewardListener;
    private static NothingShownListener splashListener;
    // Every module created; a module nothing else holds any more drops out
    private static final Set<BaseAdLoader> modules = Collections.newSetFromMap(new WeakHashMap<>());

    // ---- this module ----
    Activity activity;
    boolean activityBlocked = false;
    boolean displayFailed = false;
    boolean finished = false;
    boolean forceLoad = false;
    boolean ready = false;

    private final String name;
    private final Handler handler = new Handler(Looper.getMainLooper());
    // Posts the shows of the module, one at a time
    private final TaskGate gate;
    private boolean active = false;
    private boolean primary = false;
    private boolean started = false;
    private boolean paused = false;
    private boolean showing = false;
    private boolean retryScheduled = false;
    private boolean refreshRequested = false;
    private int retryCount = 0;
    private int maxRetries = defaultMaxRetries;
    private int requestCounter = 0;
    private int lastType = -1;
    private int showType = -1;
    private int pendingShowType = -1;

    private final boolean[] loaded = new boolean[TYPE_COUNT];
    private final boolean[] loading = new boolean[TYPE_COUNT];
    private final boolean[] pageEnabled = new boolean[TYPE_COUNT];
    private final double[] prices = new double[TYPE_COUNT];
    private final String[] lastErrors = new String[TYPE_COUNT];
    private final String[] sources = new String[TYPE_COUNT];
    private final long[] loadStarts = new long[TYPE_COUNT];
    private final int[] requestIds = new int[TYPE_COUNT];
    private final int[] boxes = new int[TYPE_COUNT];
    private final RelativeLayout[] layouts = new RelativeLayout[TYPE_COUNT];
    private final RelativeLayout.LayoutParams[] layoutParams = new RelativeLayout.LayoutParams[TYPE_COUNT];
    private final Map<Integer, AdSlot> queues = new HashMap<>();

    protected BaseAdLoader(String name) {
        this.name = name;
        this.gate = new TaskGate(this, name);
        synchronized (modules) {
            modules.add(this);
        }
    }

    // ---- what the network module does ----

    /** Whether the module's network serves this ad type. */
    protected abstract boolean supportsType(int type);

    /** Starts a network load of one banner or fullscreen ad; the answer comes through onTypeLoaded/Failed. */
    protected abstract void loadType(Activity activity, int type);

    /** Shows the loaded ad of a type (a view type in its recorded place); false if it cannot. */
    protected abstract boolean showType(Activity activity, int type);

    /** Drops the loaded ad of a type. */
    protected abstract void dropType(int type);

    /** The view of a banner type, to be placed in a layout; null before it exists. */
    protected abstract View getTypeView(int type);

    /** Starts a network load of a native ad for a page, with the given ad unit (null: the configured one). */
    protected abstract void loadNative(int requestCode, int page, String adUnit);

    // ---- static containers, listeners and records ----

    public static RelativeLayout getPopupLayout() {
        return popupLayout;
    }

    public static void setPopupLayout(RelativeLayout layout) {
        popupLayout = layout;
    }

    // The container of the banners (ViewSetupTask adds it to the activity)
    public static RelativeLayout getHostLayout() {
        return hostLayout;
    }

    public static void setHostLayout(RelativeLayout layout) {
        hostLayout = layout;
    }

    // Told about the banners: loaded, collapsed, failed
    public static void setBannerListener(ConnectionListener listener) {
        bannerListener = listener;
    }

    // Told when a fullscreen ad has been closed
    public static void setCompletionCallback(CompletionCallback callback) {
        completionCallback = callback;
    }

    // Run when the splash ad has been closed
    public static void setAdCallback(Task callback) {
        adCallback = callback;
    }

    // Run once, when the next fullscreen ad has been closed
    public static void setPendingAction(Runnable action) {
        pendingAction = action;
    }

    public static NothingShownListener getAdRequestHolder() {
        return adRequestHolder;
    }

    public static NothingShownListener getRewardListener() {
        return rewardListener;
    }

    public static NothingShownListener getSplashListener() {
        return splashListener;
    }

    // Shortens an error code or source so that it can be compared with a configured value
    public static String abbreviate(String text) {
        if (text == null) {
            return "";
        }
        String trimmed = text.trim();
        return trimmed.length() > ABBREVIATION_LENGTH ? trimmed.substring(0, ABBREVIATION_LENGTH) : trimmed;
    }

    public static String getTypeName(int type) {
        return String.valueOf(type);
    }

    // Whether the type is a fullscreen one, whose show starts the fullscreen cooldown
    public static boolean isFullscreenType(int type) {
        return contains(FULLSCREEN_TYPES, type);
    }

    // Queue cap of a native page
    static int itemLimit(int page) {
        return ITEM_LIMIT;
    }

    // Whether any module holds a loaded fullscreen ad
    public static boolean isAdReady() {
        synchronized (modules) {
            for (BaseAdLoader module : modules) {
                if (module.isUsable()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void recordCreate() {
        createTime = System.currentTimeMillis();
    }

    public static void setSessionStart(long time) {
        createTime = time;
    }

    // A fullscreen ad was shown: the cooldown starts
    public static void recordFullscreenShow() {
        lastFullscreenShowTime = System.currentTimeMillis();
        showCount++;
        AppLog.logInfo(TAG, "fullscreen show " + showCount);
    }

    public static void onSlotsPrepared() {
        recordFullscreenShow();
    }

    public static void markBannerRequest() {
        lastBannerRequestTime = System.currentTimeMillis();
    }

    public static void setShowCount(int count) {
        showCount = count;
    }

    // The retry limit of every module, from the remote config
    public static void setMaxRetriesForAll(int max) {
        defaultMaxRetries = max;
        synchronized (modules) {
            for (BaseAdLoader module : modules) {
                module.maxRetries = max;
            }
        }
    }

    // After a missed show: unblocks every module and sets its retry count, so that its loads can start over
    public static void clearBlocked(int count) {
        synchronized (modules) {
            for (BaseAdLoader module : modules) {
                module.activityBlocked = false;
                module.retryCount = count;
            }
        }
    }

    // ---- name and state ----

    public String getName() {
        return name;
    }

    public String getAdName() {
        return name;
    }

    public String getLabel2() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAvailable() {
        return active;
    }

    public boolean isEnabled() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
        AppLog.logInfo(TAG, name + " primary " + primary);
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isRetryDelayed() {
        return retryScheduled;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public void setRetryCount(int count) {
        retryCount = count;
    }

    // Sets the retry count; the callers pass 0 when the retries are used up
    public void setMaxRetries(int count) {
        retryCount = count;
    }

    // ---- readiness per type ----

    public boolean canRequest(int box, int type) {
        return active && !activityBlocked && isTypeLoaded(type);
    }

    public boolean isReady() {
        return isTypeLoaded(TYPE_INTERSTITIAL);
    }

    public boolean isLoaded() {
        return isTypeLoaded(TYPE_INTERSTITIAL);
    }

    public boolean isLoaded2() {
        return isTypeLoaded(TYPE_INTERSTITIAL);
    }

    public boolean isShown() {
        return isTypeLoaded(TYPE_INTERSTITIAL);
    }

    public boolean isSplashEnabled() {
        return isTypeLoaded(TYPE_SPLASH);
    }

    public boolean isShowingFor(Activity activity) {
        return activity != null && activity == this.activity && isTypeLoaded(TYPE_SPLASH);
    }

    public boolean isEnabled2() {
        return isTypeLoaded(TYPE_REWARDED);
    }

    public boolean isSupported() {
        return isTypeLoaded(TYPE_FULLSCREEN_B);
    }

    public boolean supportsOverlay() {
        return isTypeLoaded(TYPE_OVERLAY);
    }

    // Whether any fullscreen ad (or the overlay native) is loaded
    public boolean isUsable() {
        for (int type : FULLSCREEN_TYPES) {
            if (isTypeLoaded(type)) {
                return true;
            }
        }
        return isTypeLoaded(TYPE_OVERLAY);
    }

    boolean isTypeLoaded(int type) {
        if (type < 0 || type >= TYPE_COUNT) {
            return false;
        }
        if (contains(NATIVE_TYPES, type)) {
            AdSlot slot = queues.get(type);
            return slot != null && !slot.queue.isEmpty();
        }
        return loaded[type];
    }

    // ---- scores (the price of the loaded ad; 0 when none) and last errors ----

    public double getBestScore(int type) {
        return isTypeLoaded(type) ? prices[type] : 0.0d;
    }

    public double getScoreValue() {
        return getBestScore(TYPE_INTERSTITIAL);
    }

    public String getCurrentUrl() {
        return lastErrors[TYPE_INTERSTITIAL];
    }

    public double getRatio() {
        return getBestScore(TYPE_OVERLAY);
    }

    public double getPrice2() {
        return getBestScore(TYPE_OVERLAY);
    }

    public String getAdSource() {
        return lastErrors[TYPE_OVERLAY];
    }

    public String getAdUnitId2() {
        return lastErrors[TYPE_OVERLAY];
    }

    public double getPrice() {
        return getBestScore(TYPE_FULLSCREEN_B);
    }

    public double getScore() {
        return getBestScore(TYPE_FULLSCREEN_B);
    }

    public String getLastError2() {
        return lastErrors[TYPE_FULLSCREEN_B];
    }

    public String getLastError() {
        return lastErrors[TYPE_FULLSCREEN_B];
    }

    // The schedulers reset a price after the show
    public void setScaleFactor(double value) {
        prices[TYPE_INTERSTITIAL] = value;
    }

    public void setRevenue(double value) {
        prices[TYPE_OVERLAY] = value;
    }

    public void setRatio(double value) {
        prices[TYPE_OVERLAY] = value;
    }

    public void setRatio2(double value) {
        prices[TYPE_FULLSCREEN_B] = value;
    }

    public void setTimeout(double value) {
        prices[TYPE_FULLSCREEN_B] = value;
    }

    // ---- shows ----

    public void scheduleFinish() {
        requestShow(TYPE_INTERSTITIAL);
    }

    public void activate() {
        requestShow(TYPE_INTERSTITIAL);
    }

    public void loadAd2() {
        requestShow(TYPE_INTERSTITIAL);
    }

    public void scheduleShow() {
        requestShow(TYPE_SPLASH);
    }

    public void launchAsync(Activity activity) {
        bind(activity);
        requestShow(TYPE_SPLASH);
    }

    public void postUpdate() {
        requestShow(TYPE_REWARDED);
    }

    public void postSetup() {
        requestShow(TYPE_FULLSCREEN_B);
    }

    public void startRefresh() {
        requestShow(TYPE_FULLSCREEN_B);
    }

    public void onRefresh() {
        showInLayout(popupLayout, new RelativeLayout.LayoutParams(-1, -1), -10001, TYPE_OVERLAY);
        requestShow(TYPE_OVERLAY);
    }

    public void resetLoader() {
        onRefresh();
    }

    // The banners follow the show state that the banner show and hide set (bannersVisible)
    public void showPending() {
        for (int type : BANNER_TYPES) {
            placeView(type);
        }
    }

    public void showInLayout(RelativeLayout layout, RelativeLayout.LayoutParams params, int box, int type) {
        place(layout, params, box, type);
    }

    public void placeInLayout(RelativeLayout layout, RelativeLayout.LayoutParams params, int box, int type) {
        place(layout, params, box, type);
    }

    public void addToLayout(RelativeLayout layout, RelativeLayout.LayoutParams params, int box, int type) {
        place(layout, params, box, type);
    }

    private void place(RelativeLayout layout, RelativeLayout.LayoutParams params, int box, int type) {
        if (type < 0 || type >= TYPE_COUNT) {
            return;
        }
        boxes[type] = box;
        layouts[type] = layout;
        layoutParams[type] = params;
    }

    RelativeLayout getPlacementLayout(int type) {
        return layouts[type];
    }

    RelativeLayout.LayoutParams getPlacementParams(int type) {
        return layoutParams[type];
    }

    // Shows the ad of a type in its box; a banner show starts the banner cooldown
    public void requestAd(Activity activity, int box, int type, String body) {
        if (type < 0 || type >= TYPE_COUNT) {
            return;
        }
        bind(activity);
        boxes[type] = box;
        AppLog.logInfo(TAG, name + " request " + box + " " + type + " " + body);
        if (contains(BANNER_TYPES, type)) {
            lastBannerShowTime = System.currentTimeMillis();
        }
        requestShow(type);
    }

    // Loads the ad of a type for a box
    public void loadAds(Activity activity, int box, int type) {
        if (type < 0 || type >= TYPE_COUNT) {
            return;
        }
        bind(activity);
        boxes[type] = box;
        if (contains(NATIVE_TYPES, type)) {
            pageEnabled[type] = true;
            runOnMainThread(new LoadPageTask(this, type, false, ++requestCounter, null));
        } else {
            startLoad(type);
        }
    }

    private void requestShow(int type) {
        if (!isTypeLoaded(type)) {
            pendingShowType = type;
            AppLog.logInfo(TAG, name + " nothing loaded for " + type);
            return;
        }
        showType = type;
        gate.schedule(new FlushTask3(this));
    }

    void performShow() {
        int type = showType;
        if (type < 0 || !isTypeLoaded(type)) {
            return;
        }
        if (pendingShowType == type) {
            pendingShowType = -1;
        }
        boolean shown;
        try {
            shown = showType(activity, type);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
            shown = false;
        }
        if (!shown) {
            onTypeDisplayFailed(type, null);
        }
    }

    // ---- banners ----

    public void loadBanner(Activity activity) {
        bind(activity);
        startLoad(TYPE_BANNER);
    }

    public void showBanner(Activity activity) {
        bind(activity);
        for (int type : BANNER_TYPES) {
            startLoad(type);
        }
    }

    public void attachView(RelativeLayout container, RelativeLayout.LayoutParams params) {
        place(container, params, boxes[TYPE_BANNER], TYPE_BANNER);
        placeView(TYPE_BANNER);
    }

    public void attachToLayout(RelativeLayout container, RelativeLayout.LayoutParams params) {
        attachView(container, params);
    }

    // Puts the banner view of a type into its recorded place, shown while the banner show state is on
    void placeView(int type) {
        View view = getTypeView(type);
        RelativeLayout layout = layouts[type];
        if (view == null || layout == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup && view.getParent() != layout) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        RelativeLayout.LayoutParams params = layoutParams[type];
        if (view.getParent() == null) {
            if (params != null) {
                layout.addView(view, params);
            } else {
                layout.addView(view);
            }
        } else if (params != null) {
            view.setLayoutParams(params);
        }
        view.setVisibility(bannersVisible ? View.VISIBLE : View.GONE);
    }

    // ---- natives ----

    public void begin(Activity activity) {
        bind(activity);
        for (int page : NATIVE_TYPES) {
            if (supportsType(page)) {
                pageEnabled[page] = true;
            }
        }
        runOnMainThread(new RefreshTask2(this));
    }

    AdSlot getQueue(int page) {
        AdSlot slot = queues.get(page);
        if (slot == null) {
            slot = new AdSlot();
            queues.put(page, slot);
        }
        return slot;
    }

    // A fresh network load for a page
    void loadNativePage(int requestCode, int page) {
        loadStarts[page] = System.currentTimeMillis();
        requestIds[page] = requestCode;
        loadNative(requestCode, page, null);
    }

    // A load for a page with a given ad unit
    void loadWithKey(int requestCode, int page, String key) {
        loadStarts[page] = System.currentTimeMillis();
        requestIds[page] = requestCode;
        loadNative(requestCode, page, key);
    }

    void setFlag(int page, boolean enabled) {
        pageEnabled[page] = enabled;
    }

    // Fills every enabled native page of the module
    void scheduleFetch() {
        if (!active) {
            return;
        }
        for (int page : NATIVE_TYPES) {
            if (pageEnabled[page]) {
                runOnMainThread(new LoadPageTask(this, page, false, ++requestCounter, null));
            }
        }
    }

    // After a native was shown: fill the pages again
    void scheduleRefresh() {
        scheduleFetch();
    }

    // Fills the native pages again after a delay
    void scheduleTask(long delayMs) {
        postDelayed(new RefreshTask2(this), delayMs);
    }

    // The key of an ad-config load event
    String buildKey(String name, String suffix) {
        return name + suffix;
    }

    // Drops the ad on screen
    void destroyCurrent() {
        int type = showType;
        if (type < 0) {
            return;
        }
        loaded[type] = false;
        prices[type] = 0.0d;
        try {
            dropType(type);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }

    // ---- set-up steps and lifecycle ----

    // Hands the module the activity it shows its ads in
    public void bindActivity(Activity activity) {
        bind(activity);
        startLoad(TYPE_SPLASH);
    }

    // Steps of the set-up sequence (methMicroSupp.setupAd) that only hand the module the activity; the loads
    // start with load(Activity), showBanner(Activity), begin(Activity) and bindActivity(Activity).
    public void show2(Activity activity) {
        bind(activity);
    }

    public void initialize2(Activity activity) {
        bind(activity);
    }

    public void start(Activity activity) {
        bind(activity);
    }

    public void start3(Activity activity) {
        bind(activity);
    }

    public void start2(Activity activity) {
        bind(activity);
    }

    public void prepare(Activity activity) {
        bind(activity);
    }

    public void attach(Activity activity) {
        bind(activity);
    }

    public void load(Activity activity) {
        bind(activity);
        scheduleStart();
    }

    public void startWithActivity(Activity activity) {
        bind(activity);
        runOnMainThread(new StopTask(this));
    }

    // Whether the activity can still host the module's ads
    public void evaluatePermissions(Activity activity) {
        bind(activity);
        activityBlocked = ActivityChecks.isBlocked(activity);
    }

    public void checkPermissions(Activity activity) {
        evaluatePermissions(activity);
    }

    private void bind(Activity activity) {
        if (activity != null) {
            this.activity = activity;
        }
    }

    public void onActivityReady() {
        runOnMainThread(new StopTask(this));
    }

    // Starts the load cycle once, when the module is active
    void tryStart() {
        if (active && !started) {
            started = true;
            scheduleStart();
        }
    }

    public void onResume() {
        runOnMainThread(new PollTask(this));
    }

    void resumeAds() {
        paused = false;
        runOnMainThread(new PollTask2(this));
    }

    // Loads again, a little later, what is missing
    void poll() {
        if (!active || paused || retryScheduled) {
            return;
        }
        for (int type : FULLSCREEN_TYPES) {
            if (supportsType(type) && !loaded[type] && !loading[type]) {
                runOnMainThread(new DelayedLoadTask(this, RESUME_LOAD_DELAY_MS));
                return;
            }
        }
    }

    public void onPause() {
        paused = true;
    }

    public void onSuspend() {
        runOnMainThread(new RefreshTask3(this));
    }

    public void onStop() {
        AppLog.logInfo(TAG, name + " stop");
    }

    // Drops everything and starts over (before the module is set up again)
    public void logAndReset() {
        runOnMainThread(new ShutdownTask(this));
    }

    public void clearAll() {
        runOnMainThread(new ShutdownTask2(this));
    }

    void shutdown() {
        for (int type = 0; type < TYPE_COUNT; type++) {
            // A native page goes with its queued and its shown ads
            if (loaded[type] || loading[type] || queues.containsKey(type)) {
                try {
                    dropType(type);
                } catch (Throwable t) {
                    AppLog.logDebug(TAG, t.getMessage());
                }
            }
            loaded[type] = false;
            loading[type] = false;
            prices[type] = 0.0d;
        }
        queues.clear();
        started = false;
        retryScheduled = false;
        retryCount = 0;
        pendingShowType = -1;
    }

    // Asks for a fresh ad in place of the loaded one at the next load
    public void setRefreshRequested(boolean refresh) {
        refreshRequested = refresh;
    }

    public void scheduleLoadMissing(long delayMs) {
        postDelayed(new FlushTask2(this), delayMs);
    }

    public void load() {
        loadAd();
    }

    // Lets a module whose retries are used up start over
    public void restart() {
        if (retryCount >= getMaxRetries()) {
            retryCount = 0;
            scheduleStart();
        }
    }

    public void rescheduleCheck() {
        scheduleLoadTimeout(LOAD_TIMEOUT_MS);
    }

    // ---- the load cycle ----

    public void scheduleStart() {
        runOnMainThread(new NotifyTask(this));
    }

    void logLoadCycle(String label) {
        AppLog.logInfo(TAG, label + " load cycle");
    }

    void startLoadCycle() {
        if (!active || activityBlocked) {
            AppLog.logInfo(TAG, name + " not loading: active " + active + ", blocked " + activityBlocked);
            return;
        }
        finished = false;
        ready = false;
        runOnMainThread(new ProcessTask(this));
    }

    void logLoadsStarting(String label) {
        AppLog.logInfo(TAG, label + " loads");
    }

    void onBeforeLoad() {
        for (int type : FULLSCREEN_TYPES) {
            startLoad(type);
        }
        scheduleLoadTimeout(LOAD_TIMEOUT_MS);
    }

    // Loads what is missing (a refresh asked for drops the loaded fullscreen ads first)
    void loadAd() {
        if (refreshRequested) {
            refreshRequested = false;
            for (int type : FULLSCREEN_TYPES) {
                if (loaded[type]) {
                    loaded[type] = false;
                    dropType(type);
                }
            }
        }
        onBeforeLoad();
    }

    private void startLoad(int type) {
        if (!supportsType(type) || loaded[type] || loading[type] || activity == null) {
            return;
        }
        loading[type] = true;
        loadStarts[type] = System.currentTimeMillis();
        requestIds[type] = ++requestCounter;
        try {
            loadType(activity, type);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
            onTypeLoadFailed(type, t.getMessage());
        }
    }

    // Arms the load timeout
    void scheduleLoadTimeout(long timeoutMs) {
        postDelayed(new FlushTask(this), timeoutMs);
    }

    void checkLoadTimeout() {
        long now = System.currentTimeMillis();
        for (int type = 0; type < TYPE_COUNT; type++) {
            if (loading[type] && now - loadStarts[type] >= LOAD_TIMEOUT_MS) {
                runOnMainThread(new ResetTask3(this));
                return;
            }
        }
    }

    // Loads that outlived the timeout count as failed
    void onLoadCancelled() {
        long now = System.currentTimeMillis();
        for (int type = 0; type < TYPE_COUNT; type++) {
            if (loading[type] && now - loadStarts[type] >= LOAD_TIMEOUT_MS) {
                loading[type] = false;
                lastErrors[type] = "timeout";
                lastType = type;
            }
        }
        runOnMainThread(new LogAndUpdateTask(this));
    }

    /** The network loaded an ad of a type; natives are already in their page's queue. */
    protected void onTypeLoaded(int type, double price, String source) {
        loading[type] = false;
        if (!contains(NATIVE_TYPES, type)) {
            loaded[type] = true;
        }
        prices[type] = price;
        sources[type] = source;
        lastType = type;
        runOnMainThread(new StateReportTask(this, type, requestIds[type], loadStarts[type]));
        runOnMainThread(new SyncTask(this));
    }

    void logLoaded(String label) {
        AppLog.logInfo(TAG, label + " loaded " + lastType + " from " + sources[lastType]);
    }

    void onLoad() {
        retryCount = 0;
        ready = true;
        if (contains(BANNER_TYPES, lastType) && bannerListener != null) {
            bannerListener.onConnected();
        }
        if (!reportSent) {
            runOnMainThread(new ReportOnceTask(this));
        }
        if (pendingShowType == lastType && !contains(FULLSCREEN_TYPES, lastType)) {
            runOnMainThread(new ResultDispatcher(this));
        }
        runOnMainThread(new ResetTask2(this));
    }

    void handleResult(String label) {
        AppLog.logInfo(TAG, label + " shows the requested " + pendingShowType);
    }

    // A banner or native asked for before it was loaded goes to its place now
    void onPrepareLayout() {
        if (pendingShowType >= 0) {
            requestShow(pendingShowType);
        }
    }

    /** The network could not load an ad of a type. */
    protected void onTypeLoadFailed(int type, String error) {
        loading[type] = false;
        lastErrors[type] = error;
        lastType = type;
        runOnMainThread(new StateReportTask(this, type, requestIds[type], loadStarts[type]));
        runOnMainThread(new LogAndUpdateTask(this));
    }

    void recordError(String label) {
        AppLog.logInfo(TAG, label + " failed " + lastType + ": " + (lastType >= 0 ? lastErrors[lastType] : null));
    }

    // One retry covers all loads that failed meanwhile; when the retries are used up the module waits until
    // a scheduler resets its retry count and starts it again
    void finishLoad() {
        if (contains(BANNER_TYPES, lastType) && bannerListener != null) {
            bannerListener.onFailed();
        }
        if (!retryScheduled) {
            if (retryCount < getMaxRetries()) {
                retryCount++;
                retryScheduled = true;
                runOnMainThread(new DelayedCallTask(this, RETRY_DELAY_MS));
            } else {
                AppLog.logInfo(TAG, name + " retries used up: " + retryCount);
            }
        }
        runOnMainThread(new ResetTask2(this));
    }

    void scheduleLoad(long delayMs) {
        postDelayed(new ReloadTask2(this), delayMs);
    }

    // Loads again what failed; failed native pages are filled again a little later
    void loadAd(String label) {
        AppLog.logInfo(TAG, label + " retry " + retryCount);
        retryScheduled = false;
        boolean nativeFailed = false;
        for (int type = 0; type < TYPE_COUNT; type++) {
            if (lastErrors[type] == null || isTypeLoaded(type)) {
                continue;
            }
            if (contains(NATIVE_TYPES, type)) {
                nativeFailed |= pageEnabled[type];
            } else {
                startLoad(type);
            }
        }
        if (nativeFailed) {
            runOnMainThread(new DelayedCall(this, RESUME_LOAD_DELAY_MS));
        }
    }

    void scheduleRetry() {
        scheduleLoadTimeout(LOAD_TIMEOUT_MS);
    }

    // When no load is running any more, the round has finished
    void onLoadEnd() {
        for (boolean running : loading) {
            if (running) {
                return;
            }
        }
        finished = true;
        runOnMainThread(new StatusReporter(this));
    }

    void logRoundFinished(String label) {
        AppLog.logInfo(TAG, label + " load round finished");
    }

    void finishReport() {
        StringBuilder types = new StringBuilder();
        for (int type = 0; type < TYPE_COUNT; type++) {
            if (isTypeLoaded(type)) {
                types.append(type).append(' ');
            }
        }
        AppLog.logInfo(TAG, name + " loaded: " + types + "retries " + retryCount + "/" + getMaxRetries());
    }

    // Reports how a load of a type ended (StateReportTask leaves out the codes muted by the remote config)
    void reportState(int requestId, int code, long startTime) {
        long elapsed = startTime > 0 ? System.currentTimeMillis() - startTime : 0L;
        String state = isTypeLoaded(code) ? String.valueOf(prices[code]) : abbreviate(lastErrors[code]);
        try {
            loopCoCallback.onlineFiePrefix(name, code + " " + requestId + " " + elapsed + " " + state);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }

    // ---- display ----

    /** An ad of a type is on screen. */
    protected void onTypeDisplayed(int type) {
        lastType = type;
        if (contains(FULLSCREEN_TYPES, type)) {
            showing = true;
            isAnimating = true;
            loaded[type] = false;
            prices[type] = 0.0d;
        }
        runOnMainThread(new StepTask(this));
    }

    void logShown(String label) {
        AppLog.logInfo(TAG, label + " shows " + lastType);
    }

    // The shown ad is used up: the next one of its type loads while it is on screen
    void loadNextAfterShow() {
        if (contains(NATIVE_TYPES, lastType)) {
            runOnMainThread(new CleanupTask(this));
        } else {
            startLoad(lastType);
        }
    }

    /** The ad of a type could not be shown. */
    protected void onTypeDisplayFailed(int type, String error) {
        displayFailed = true;
        lastType = type;
        if (error != null) {
            lastErrors[type] = error;
        }
        runOnMainThread(new ConditionalSaveTask(this));
    }

    void markLoadFailed(String label) {
        AppLog.logInfo(TAG, label + " could not show " + lastType);
    }

    // An ad that could not be shown counts as not loaded and loads again
    void onLoadFailed() {
        displayFailed = false;
        int type = lastType;
        if (type < 0 || contains(NATIVE_TYPES, type)) {
            return;
        }
        loaded[type] = false;
        prices[type] = 0.0d;
        try {
            dropType(type);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
        startLoad(type);
    }

    /** The ad of a type has been closed or collapsed. */
    protected void onTypeHidden(int type) {
        lastType = type;
        if (contains(FULLSCREEN_TYPES, type)) {
            showing = false;
            isAnimating = false;
        }
        runOnMainThread(new SaveAndFinishTask(this));
    }

    void logClosed(String label) {
        AppLog.logInfo(TAG, label + " closed " + lastType);
    }

    // Tells the listeners that an ad was closed: a banner its listener; a fullscreen ad the completion
    // callback and, once, the pending action; the splash ad also the ad callback
    void onDismissed() {
        int type = lastType;
        if (contains(BANNER_TYPES, type)) {
            if (bannerListener != null) {
                bannerListener.onDisconnected();
            }
            return;
        }
        if (!contains(FULLSCREEN_TYPES, type)) {
            return;
        }
        if (type == TYPE_SPLASH && adCallback != null) {
            adCallback.execute();
        }
        if (completionCallback != null) {
            completionCallback.onComplete();
        }
        Runnable action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.run();
        }
        runOnMainThread(new ManagerStepTask(this));
    }

    // After a close: loads what is missing
    void step() {
        loadAd();
    }

    // ---- helpers ----

    // Like Activity.runOnUiThread: at once on the main thread, else posted to it
    void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    void postDelayed(Runnable task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    static boolean contains(int[] types, int type) {
        for (int t : types) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }
}
