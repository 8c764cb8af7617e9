package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import app.ads.loader.BaseAdLoader;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * The banner facade that the engine calls: init adds the banner container to the activity and places the
 * modules' banners in it (ViewSetupTask), show (StartupTask), hide (ResetTask), position
 * (MarginLayoutUpdater). A show within the refresh period of TimedGate waits until the period is over.
 */
@SuppressLint("NamingConventionWarning")
public class roBanMous {
    public static String sourceTag = roBanMous.class.getSimpleName();
    public static RelativeLayout.LayoutParams layoutParams;
    // Banners at the top of the screen when true, else at the bottom
    public static boolean bannersAtTop = false;
    // The container has been added to the activity
    public static boolean containerAdded = false;
    // The banner init has run
    public static boolean initDone = false;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Runnable delayedShow;

    // Engine: init
    public static void scheduleGame() {
        AppLog.logInfo(sourceTag, "init");
        prioStre.runOnMainThread(new ViewSetupTask());
    }

    // Engine: show
    public static void quaTemplate() {
        AppLog.logInfo(sourceTag, "show");
        postShow(false);
    }

    // Engine: hide
    public static void cancelShow() {
        AppLog.logInfo(sourceTag, "hide");
        postHide(false);
    }

    // Engine: position (margins in pixels, at the top or the bottom)
    public static void moveTo(int left, int top, boolean alignTop) {
        prioStre.runOnMainThread(new MarginLayoutUpdater(left, top, alignTop));
    }

    // Shows the banner; a restart (a new banner loaded) leaves the show state as it is
    static void postShow(boolean restart) {
        prioStre.runOnMainThread(new StartupTask(restart));
    }

    // Hides the banner; a restart (a failed load) leaves the show state as it is
    static void postHide(boolean restart) {
        prioStre.runOnMainThread(new ResetTask(restart));
    }

    // A show that came before the refresh period was over runs when it is
    static void scheduleDelayedShow() {
        cancelDelayed();
        delayedShow = new StartupTask(true);
        handler.postDelayed(delayedShow, Math.max(0L, TimedGate.remainingMillis()));
    }

    static void cancelDelayed() {
        if (delayedShow != null) {
            handler.removeCallbacks(delayedShow);
            delayedShow = null;
        }
    }

    // The modules were loaded: each available module loads its banners
    static void loadBanners() {
        for (BaseAdLoader loader : prioStre.modulesByName.values()) {
            if (loader.isAvailable()) {
                loader.showBanner(prioStre.currentActivity);
            }
        }
    }

    // A module was set up: once the container is there, its banner goes in it too
    static void attachBanner(BaseAdLoader loader) {
        if (BaseAdLoader.getHostLayout() == null || layoutParams == null) {
            return;
        }
        loader.loadBanner(prioStre.currentActivity);
        try {
            loader.attachView(BaseAdLoader.getHostLayout(), layoutParams);
        } catch (IllegalStateException e) {
            AppLog.logDebug(sourceTag, e.getMessage());
        }
    }

    // The activity was initialised again: an init that already ran runs for it too
    static void flushPending() {
        if (initDone) {
            prioStre.runOnMainThread(new ViewSetupTask());
        }
    }

    // The ad SDK is ready
    static void facDotCreate() {
        AppLog.logInfo(sourceTag, "ready");
    }
}
