/*
 * Chooses an ad loader from prioStre.modulesByName and starts a request through it, drawing the
 * result into a shared popup RelativeLayout that BaseAdLoader holds statically. attach must run
 * first: it lets each eligible loader check permissions, creates the popup layout and adds it to
 * the activity once, and registers this object and an ActivityRefresher as BaseAdLoader callbacks.
 * showPopupInternal is the main path. It applies the expiry, interval and cooldown gates, and may
 * hand off to delegationTempExpression depending on RemoteConfig.getCount14(). It then tries the
 * ranked choice in buildSlotsA or buildSlotsB and finally falls back to a loader scan.
 * prepareAsync drives the startup sequence on the UI thread. The requested map and the pending
 * fields carry state between calls.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro.reconnect;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import app.ads.loader.BaseAdLoader;
import melmeLor.beneFile.iteratorForm.CompletionCallback;
import app.ads.loader.ScoreEntry;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.AdSlotState;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.BestFinder;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.ConfigBundle;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.NoOpConsumer;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.StateMapper;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.delegationTempExpression;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.prioStre;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.logging.DimenUtil;
import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;

/**
 * Implements CompletionCallback so that BaseAdLoader can call onComplete, which replays a request
 * saved by showPopupInternal.
 */
public class PopupManager implements CompletionCallback {

    public static final int BANNER_LIMIT = 5;
    private static final int MAX_ITEMS = 10;
    /**
     * Horizontal offset in dp that showByCode converts with DimenUtil.dpToPx before passing it as
     * the left position.
     */
    private static final int MARGIN_DP = 40;
    /**
     * Log tag used by most AppLog calls in this class; prepareAsync and its pending action build
     * their own tags instead.
     */
    private static final String TAG = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{});

    public static final String SUFFIX_TEXT = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89);

    /**
     * Slot codes that prepareAsync walks in order, up to a configured count; each code goes to
     * showByCode and is then requested with adId 1.
     */
    public static final int[] SLOT_CODES = {};
    /**
     * The pending fields are filled only when getCount14() is 2 and adId is 2, and onComplete
     * reads them back; until then they hold null, 0 or false.
     */
    public String pendingMessage;
    public int pendingType;
    public boolean pendingUiReady;
    public boolean pendingDetailMode;
    public int pendingId;
    private Activity cachedActivity;
    public Activity pendingActivity;
    /**
     * Makes attach a one-time operation; checkPermissions also does nothing until attach has set
     * this.
     */
    private boolean attached = false;
    /**
     * checkPermissions skips all loaders while this is true.
     */
    private boolean paused = false;
    /**
     * Ensures this instance adds the popup layout to an activity's content view at most once.
     */
    private boolean overlayAdded = false;
    /**
     * Maps boxId to true for every showPopupInternal call, and loadAll(-1) clears it; the
     * yield-list path in showPopupInternal refuses any box that is not marked here.
     */
    private Map<Integer, Boolean> requested = new HashMap<Integer, Boolean>();

    /**
     * Runs one chosen loader for one ad id: it builds an optional hint suffix, logs the events,
     * places the loader's view in the popup layout for some ids, requests the ad and records
     * fullscreen shows. quota is true only when flag44 is on and the loader can request this box
     * and id, and the hint is added only when quota holds and either flag39 or detailMode is set.
     */
    static void displayAd(final BaseAdLoader loaderRef, final int boxId, final boolean uiReady, final String body, final Activity act, final int adId, final boolean detailMode) {
        final boolean quota = RemoteConfig.isFlag44() && loaderRef.canRequest(boxId, adId);
        final String hint = (RemoteConfig.isFlag39() || detailMode) && quota ? StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89) : "";
        if (uiReady) {
            loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}) + describe(adId));
        }
        loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}) + describe(adId) + hint);
        AppLog.logInfo(TAG, loaderRef.getLabel2() + StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}) + boxId + StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}) + adId);
        // Ids 2 and 6 use showInLayout, 7 uses placeInLayout and 9 uses addToLayout, all with
        // MATCH_PARENT params (-1, -1) and the fixed box -1001, whatever body holds.
        if (adId == 2) {
            loaderRef.showInLayout(BaseAdLoader.getPopupLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, adId);
        }
        if (adId == 7) {
            loaderRef.placeInLayout(BaseAdLoader.getPopupLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, adId);
        }
        if (adId == 9) {
            loaderRef.addToLayout(BaseAdLoader.getPopupLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, adId);
        }
        if (adId == 6) {
            loaderRef.showInLayout(BaseAdLoader.getPopupLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, adId);
        }
        // Ids 0, 8 and 10 are placed only when body is non-empty, and they use the caller's boxId
        // instead of -1001.
        if (!TextUtils.isEmpty(body)) {
            if (adId == 0) {
                loaderRef.showInLayout(BaseAdLoader.getPopupLayout(), new RelativeLayout.LayoutParams(-1, -1), boxId, adId);
            }
            if (adId == 8) {
                loaderRef.placeInLayout(BaseAdLoader.getPopupLayout(), new RelativeLayout.LayoutParams(-1, -1), boxId, adId);
            }
            if (adId == 10) {
                loaderRef.addToLayout(BaseAdLoader.getPopupLayout(), new RelativeLayout.LayoutParams(-1, -1), boxId, adId);
            }
        }
        // requestAd runs for every id, including ids that were not placed in the layout above,
        // such as 1 or 3.
        loaderRef.requestAd(act, boxId, adId, body);
        if (BaseAdLoader.isFullscreenType(adId)) {
            BaseAdLoader.recordFullscreenShow();
        }
        SplashOverlay.postEvent(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89), loaderRef.getLabel2());
    }

    /**
     * Turns four negative slot codes into a layoutViews call with a 10dp by 10dp size. For -1005
     * and -1003, left is screen width minus 40dp; for -1004 and -1002, left is 40dp. -1003 and
     * -1002 pass fixed=true, so the view is placed by its top-left margins, while the other two
     * are bottom-aligned. For example, on a 1080px-wide screen at density 3, -1005 gives left
     * 1080-120=960. ctx must be an Activity, because it is cast for the screen width. Any other
     * code is only logged.
     */
    private void showByCode(Context ctx, int code) {
        switch (code) {
            case -1005:
                layoutViews(BaseAdLoader.getPopupLayout(), DimenUtil.getScreenWidth((Activity) ctx) - DimenUtil.dpToPx(ctx, MARGIN_DP), 0, false, -1005, 1, DimenUtil.dpToPx(ctx, 10.0F), DimenUtil.dpToPx(ctx, 10.0F));
                return;
            case -1004:
                layoutViews(BaseAdLoader.getPopupLayout(), DimenUtil.dpToPx(ctx, MARGIN_DP), 0, false, -1004, 1, DimenUtil.dpToPx(ctx, 10.0F), DimenUtil.dpToPx(ctx, 10.0F));
                return;
            case -1003:
                layoutViews(BaseAdLoader.getPopupLayout(), DimenUtil.getScreenWidth((Activity) ctx) - DimenUtil.dpToPx(ctx, MARGIN_DP), 0, true, -1003, 1, DimenUtil.dpToPx(ctx, 10.0F), DimenUtil.dpToPx(ctx, 10.0F));
                return;
            case -1002:
                layoutViews(BaseAdLoader.getPopupLayout(), DimenUtil.dpToPx(ctx, MARGIN_DP), 0, true, -1002, 1, DimenUtil.dpToPx(ctx, 10.0F), DimenUtil.dpToPx(ctx, 10.0F));
                return;
        }
        AppLog.logDebug(TAG, StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}) + code);
    }

    private static String describe(int type) {
        return BaseAdLoader.getTypeName(type);
    }

    /**
     * Builds the ranked candidates for ad ids 2, 7 and 9, plus 6 when flag47 is on, and lets
     * BestFinder.findBest run the winner's consumer. The first two bundles use
     * SlotTwoMapper/KindTwoConsumer and SlotSevenMapper/KindSevenConsumer, built from the same
     * arguments. The inline ones score a loader by its best score for their id. Returns findBest's
     * result, so false tells showPopupInternal to continue to its fallbacks.
     */
    private static boolean buildSlotsA(final Activity context2apply, final int slotId, final int adType, final boolean useHints, final String payload) {
        List<ConfigBundle> list = new ArrayList<ConfigBundle>();
        ConfigBundle item = new ConfigBundle();
        item.label = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89);
        item.factory = new SlotTwoMapper();
        item.config = new KindTwoConsumer(slotId, useHints, payload, context2apply);
        list.add(item);
        ConfigBundle item2 = new ConfigBundle();
        item2.label = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{});
        item2.factory = new SlotSevenMapper();
        item2.config = new KindSevenConsumer(slotId, useHints, payload, context2apply);
        list.add(item2);
        ConfigBundle item3 = new ConfigBundle();
        item3.label = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{});
        item3.factory = new StateMapper() {
            @Override
            public BestFinder.ValueRange apply(BaseAdLoader poster) {
                // Low and high are both set to the loader's best score for id 9, so each
                // candidate's range is a single point.
                BestFinder.ValueRange performance = new BestFinder.ValueRange();
                performance.setLow(poster.getBestScore(9));
                performance.setHigh(poster.getBestScore(9));
                return performance;
            }
        };
        item3.config = new NoOpConsumer() {
            @Override
            public void accept(BaseAdLoader loader) {
                // useHints reaches displayAd as uiReady. The detailMode argument comes from
                // flag42, not from the caller; showPopupInternal passes its own detailMode in as
                // useHints.
                PopupManager.displayAd(loader, slotId, useHints, payload, context2apply, 9, RemoteConfig.isFlag42());
            }
        };
        list.add(item3);
        if (RemoteConfig.isFlag47()) {
            ConfigBundle item4 = new ConfigBundle();
            item4.label = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{});
            item4.factory = new StateMapper() {
                @Override
                public BestFinder.ValueRange apply(BaseAdLoader poster) {
                    BestFinder.ValueRange performance = new BestFinder.ValueRange();
                    performance.setLow(poster.getBestScore(6));
                    performance.setHigh(poster.getBestScore(6));
                    return performance;
                }
            };
            item4.config = new NoOpConsumer() {
                @Override
                public void accept(BaseAdLoader loader) {
                    PopupManager.displayAd(loader, slotId, useHints, payload, context2apply, 6, RemoteConfig.isFlag42());
                    // BaseAdLoader.completed is set only when the id 6 candidate wins and has been
                    // displayed.
                    BaseAdLoader.completed = true;
                }
            };
            list.add(item4);
        }
        String tag = TAG;
        AppLog.logInfo(tag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}));
        // A false result from findBest means no candidate was run; the method logs it and reports
        // false.
        if (!BestFinder.findBest(list.toArray(new ConfigBundle[list.size()]), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89))) {
            AppLog.logInfo(tag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * Returns whether the configured interval has passed since BaseAdLoader.lastBannerRequestTime,
     * without updating that time; showPopupInternal calls markBannerRequest itself after a pass.
     * The interval in seconds is read from remote config with a string default, and text that does
     * not parse falls back to 1 second. For example, sec=30, a last request at 100000 ms and now
     * at 120000 ms gives 120000 < 130000, so the method logs 10 seconds left and returns false.
     */
    public static boolean checkInterval() {
        int sec;
        try {
            sec = Integer.parseInt(RemoteConfig.getCachedOrFallback(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}), StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{})));
        } catch (NumberFormatException e) {
            AppLog.logDebug(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}));
            sec = 1;
        }
        // int multiplication, so a configured value above 2147483 seconds wraps around before it
        // is widened to long.
        int interval = sec * 1000;
        String tag = TAG;
        AppLog.logError(tag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89) + interval);
        long now = System.currentTimeMillis();
        long lastTime = BaseAdLoader.lastBannerRequestTime;
        long span = interval;
        if (now < lastTime + span) {
            AppLog.logDebug(tag, String.format(StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}), Integer.valueOf(interval)));
            AppLog.logInfo(tag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89) + interval / 1000 + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89) + (BaseAdLoader.lastBannerRequestTime + span - now) / 1000L + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89));
            return false;
        }
        AppLog.logInfo(tag, StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}) + interval / 1000 + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89) + (now - BaseAdLoader.lastBannerRequestTime - span) / 1000L + StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * Builds the ranked candidates for ad ids 0, 8 and 10 and runs the winner through
     * BestFinder.findBest. Each consumer's detailMode is flag40 or that loader's isRetryDelayed(),
     * and useHints reaches displayAd as uiReady. Returns false when findBest chooses nothing, so
     * the caller can fall back.
     */
    private static boolean buildSlotsB(final Activity context2apply, final int slotId, final int adType, final boolean useHints, final String payload) {
        List<ConfigBundle> list = new ArrayList<ConfigBundle>();
        ConfigBundle item = new ConfigBundle();
        item.label = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{});
        item.factory = new StateMapper() {
            @Override
            public BestFinder.ValueRange apply(BaseAdLoader poster) {
                BestFinder.ValueRange performance = new BestFinder.ValueRange();
                performance.setLow(poster.getBestScore(0));
                performance.setHigh(poster.getBestScore(0));
                return performance;
            }
        };
        item.config = new NoOpConsumer() {
            @Override
            public void accept(BaseAdLoader loader) {
                PopupManager.displayAd(loader, slotId, useHints, payload, context2apply, 0, RemoteConfig.isFlag40() || loader.isRetryDelayed());
            }
        };
        list.add(item);
        ConfigBundle item2 = new ConfigBundle();
        item2.label = StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{});
        item2.factory = new StateMapper() {
            @Override
            public BestFinder.ValueRange apply(BaseAdLoader poster) {
                BestFinder.ValueRange performance = new BestFinder.ValueRange();
                performance.setLow(poster.getBestScore(8));
                performance.setHigh(poster.getBestScore(8));
                return performance;
            }
        };
        item2.config = new NoOpConsumer() {
            @Override
            public void accept(BaseAdLoader loader) {
                PopupManager.displayAd(loader, slotId, useHints, payload, context2apply, 8, RemoteConfig.isFlag40() || loader.isRetryDelayed());
            }
        };
        list.add(item2);
        ConfigBundle item3 = new ConfigBundle();
        item3.label = StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{});
        item3.factory = new StateMapper() {
            @Override
            public BestFinder.ValueRange apply(BaseAdLoader poster) {
                BestFinder.ValueRange performance = new BestFinder.ValueRange();
                performance.setLow(poster.getBestScore(10));
                performance.setHigh(poster.getBestScore(10));
                return performance;
            }
        };
        item3.config = new NoOpConsumer() {
            @Override
            public void accept(BaseAdLoader loader) {
                PopupManager.displayAd(loader, slotId, useHints, payload, context2apply, 10, RemoteConfig.isFlag40() || loader.isRetryDelayed());
            }
        };
        list.add(item3);
        String tag = TAG;
        AppLog.logInfo(tag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}));
        if (!BestFinder.findBest(list.toArray(new ConfigBundle[list.size()]), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89))) {
            AppLog.logInfo(tag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * Public entry point that marks the call as not coming from onComplete, so the delegate
     * handoff branches can still apply.
     */
    public void showPopup(final Activity act, final int boxId, final int adId, final String body, final boolean uiReady, final boolean detailMode) {
        showPopupInternal(act, boxId, adId, body, uiReady, detailMode, false);
    }

    /**
     * Uses detailMode=false and forceLoadAll=false, so the startup sequence also requires
     * LaunchController.checkExpiry() to pass.
     */
    public void prepare(Context ctx, boolean uiReady) {
        prepare(ctx, uiReady, false);
    }

    /**
     * Reads a static flag, so every instance sees the same value.
     */
    public boolean isAnimating() {
        return BaseAdLoader.isAnimating;
    }

    /**
     * variant becomes uiReady and detailMode is false.
     */
    public void showPopup(final Activity act, final int boxId, final int adId, final String body, boolean variant) {
        showPopup(act, boxId, adId, body, variant, false);
    }

    /**
     * Always passes fixed=false, so the view is aligned to the parent bottom and top acts as the
     * bottom margin; fullScreen does not affect the call. Nothing happens before attach has
     * created the popup layout.
     */
    public void placeBottom(int left, int top, boolean fullScreen, int boxId, int adId, int width, int height) {
        if (BaseAdLoader.getPopupLayout() != null) {
            layoutViews(BaseAdLoader.getPopupLayout(), left, top, false, boxId, adId, width, height);
        }
    }

    /**
     * Asks every loader to load ads for the box and id. boxId -1 first clears requested, so the
     * yield-list path then refuses every box until showPopupInternal marks it again. An exception
     * from one loader is logged and ends the loop, so later loaders are skipped.
     */
    public void loadAll(Activity act, int boxId, int adId) {
        try {
            AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89));
            if (boxId == -1) {
                requested.clear();
            }
            for (BaseAdLoader loader : prioStre.modulesByName.values()) {
                AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89) + loader.getLabel2());
                loader.loadAds(act, boxId, adId);
            }
        } catch (Exception e) {
            AppLog.logDebug(TAG, StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }

    /**
     * One-time setup; repeat calls only log and return.
     */
    public void attach(Activity act) {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}));
        if (attached) {
            return;
        }
        attached = true;
        for (BaseAdLoader m : prioStre.modulesByName.values()) {
            // A loader is skipped only when it is unavailable and the prioStre state is not
            // ACTIVE.
            if (!m.isAvailable() && prioStre.getState() != AdSlotState.ACTIVE) {
                continue;
            }
            AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}));
            m.evaluatePermissions(act);
        }
        // The popup layout is static and created only once, from the first attached activity;
        // overlayAdded stops this instance from adding it to a content view twice.
        if (BaseAdLoader.getPopupLayout() == null) {
            BaseAdLoader.setPopupLayout(new RelativeLayout(act));
            if (!overlayAdded) {
                overlayAdded = true;
                act.addContentView(BaseAdLoader.getPopupLayout(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        // Both callbacks are static on BaseAdLoader, so the latest attach replaces any earlier
        // registration.
        BaseAdLoader.setCompletionCallback(this);
        BaseAdLoader.setAdCallback(new ActivityRefresher(this, act));
    }

    /**
     * Builds a three-key JSON event with the ids shifted up by one, so box -1001 and ad 2 give
     * -1000 and 3. Any exception during the build is logged and the result is an empty string.
     */
    protected String buildJson(int boxId, int adId) {
        String json = "";
        try {
            JSONObject j = new JSONObject();
            j.put(StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}), "");
            j.put(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89), adId + 1);
            j.put(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89), boxId + 1);
            return j.toString();
        } catch (Exception e) {
            AppLog.logDebug(TAG, StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}) + e.getMessage());
            return json;
        }
    }

    /**
     * Returns true at once when flag39 is on, or when a per-id override flag covers adId: flag40
     * for 0, 8 and 10, flag41 for 1, flag42 for 2 and 7, flag43 for 3. Otherwise it is true if any
     * loader is retry-delayed for ids 0, 8 or 10, or any loader can request the box and id while
     * available or while prioStre is ACTIVE. With no loaders, the result is false.
     */
    public boolean canShow(int boxId, int adId) {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89) + boxId + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89) + adId);
        if (!RemoteConfig.isFlag39() && (!RemoteConfig.isFlag40() || adId != 0 && adId != 8 && adId != 10)
                && (!RemoteConfig.isFlag41() || adId != 1) && (!RemoteConfig.isFlag42() || adId != 2 && adId != 7)
                && (!RemoteConfig.isFlag43() || adId != 3)) {
            for (BaseAdLoader key : prioStre.modulesByName.values()) {
                if (key.isRetryDelayed() && (adId == 0 || adId == 8 || adId == 10)) {
                    return true;
                }
            }
            for (BaseAdLoader key2 : prioStre.modulesByName.values()) {
                if (key2.canRequest(boxId, adId) && (key2.isAvailable() || prioStre.getState() == AdSlotState.ACTIVE)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Replays the request saved by showPopupInternal, only in count14 mode 2. fromCallback=true
     * skips the delegate handoff branches, so the replay goes to the loaders. If nothing was saved
     * yet, it runs with a null activity and zero ids.
     */
    @Override
    public void onComplete() {
        String tag = TAG;
        AppLog.logInfo(tag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89));
        if (RemoteConfig.getCount14() == 2) {
            AppLog.logInfo(tag, StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}));
            showPopupInternal(this.pendingActivity, this.pendingId, this.pendingType, this.pendingMessage, this.pendingUiReady, this.pendingDetailMode, true);
        }
    }

    /**
     * Gives every loader its own params of the given width and height and shows it in inner. With
     * fixed=true, left and top are top-left margins; with fixed=false, the view is bottom-aligned
     * and top is used as the bottom margin. A null layout makes this a no-op.
     */
    public void layoutViews(RelativeLayout inner, int left, int top, boolean fixed, int boxId, int adId, int width, int height) {
        if (inner != null) {
            for (BaseAdLoader key : prioStre.modulesByName.values()) {
                AppLog.logDebug(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89) + key.getLabel2());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
                params.width = width;
                params.height = height;
                if (fixed) {
                    params.setMargins(left, top, 0, 0);
                } else {
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.setMargins(left, 0, 0, top);
                }
                key.showInLayout(inner, params, boxId, adId);
            }
        }
    }

    /**
     * Only runs after attach and while paused is false.
     */
    public void checkPermissions(Activity act) {
        if (!paused && attached) {
            for (BaseAdLoader loader : prioStre.modulesByName.values()) {
                loader.checkPermissions(act);
            }
        }
    }

    /**
     * forceLoadAll=false, so prepareAsync also requires LaunchController.checkExpiry().
     */
    public void prepare(Context act, boolean uiReady, boolean detailMode) {
        prepareAsync(act, uiReady, detailMode, false);
    }

    /**
     * Decides how one request is served. Gates run first, then the count14 delegate modes, then
     * ranked selection when flag44 is on, and finally one of two loader scans chosen by prioStre
     * state. Every path that serves the ad returns early; falling through to the end means no
     * loader served it.
     */
    public void showPopupInternal(Activity activity, int boxId, int adId, String body, boolean uiReady, boolean detailMode, boolean fromCallback) {
        String tag = TAG;
        AppLog.logInfo(tag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}) + boxId + StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}) + adId + StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}) + body);
        // Clears this static flag at the start of every attempt, before any gate can return.
        BaseAdLoader.cancelled3 = false;
        // The box is marked before the gates, so an attempt that returns early still counts for
        // the yield-list check.
        this.requested.put(boxId, Boolean.TRUE);
        // Either expiry check failing ends the call without any event.
        if (!prioStre.isWithinExpiry()) {
            return;
        }
        if (!prioStre.isWithinExpiryB()) {
            return;
        }
        // Id 0 requests, except for box -1000, must pass checkInterval; only a passing request
        // refreshes the banner request time.
        if (adId == 0 && boxId != -1000) {
            if (!checkInterval()) {
                return;
            }
            BaseAdLoader.markBannerRequest();
        }
        // banner-type requests are throttled by the configured cooldown
        if (RemoteConfig.isFlag48() && (adId == 0 || adId == 8 || adId == 10)
                && System.currentTimeMillis() - BaseAdLoader.lastBannerShowTime < RemoteConfig.getTimeoutMillis()) {
            AppLog.logVerbose(tag, StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}));
            return;
        }
        // With uiReady, the JSON for this box and id is logged and posted to SplashOverlay before
        // any loader is chosen.
        if (uiReady) {
            AppLog.logInfo(tag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}) + buildJson(boxId, adId));
            SplashOverlay.postEvent(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}), buildJson(boxId, adId));
        }
        loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}) + describe(adId));
        AppLog.logInfo(tag, StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}));
        // count14 mode 4 drops id 2 requests entirely.
        if (RemoteConfig.getCount14() == 4 && adId == 2) {
            AppLog.logInfo(tag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89));
            return;
        }
        // In mode 0, id 2 goes to the delegate only when flag45 is on, canShow(boxId, 2) is false,
        // neither id 7 nor id 9 can be shown under flag44, and the delegate has a ready slot.
        if (RemoteConfig.getCount14() == 0 && adId == 2) {
            boolean autoSwitch = RemoteConfig.isFlag44() && (canShow(boxId, 7) || canShow(boxId, 9));
            if (RemoteConfig.isFlag45() && !canShow(boxId, adId) && !autoSwitch && delegationTempExpression.hasReadySlot()) {
                delegationTempExpression.showAdSlot();
                return;
            }
        }
        // in mode 3 a random roll decides whether the delegate slot is used
        boolean randomSwitch;
        // nextInt(100) gives 0 to 99, so with getCount15() of 30 the switch fires for rolls 0 to
        // 29, about 30 percent of calls; a value of 0 never fires and 100 or more always does.
        if (RemoteConfig.getCount14() == 3 && adId == 2) {
            int roll = new Random().nextInt(100);
            AppLog.logInfo(tag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}) + roll);
            randomSwitch = RemoteConfig.getCount15() > roll;
        } else {
            randomSwitch = false;
        }
        // Mode 2 saves the arguments for onComplete even when this call later serves the request
        // itself.
        if (RemoteConfig.getCount14() == 2 && adId == 2) {
            this.pendingActivity = activity;
            this.pendingId = boxId;
            this.pendingType = adId;
            this.pendingMessage = body;
            this.pendingUiReady = uiReady;
            this.pendingDetailMode = detailMode;
        }
        // Mode 1, or a random switch, for id 2 outside a replay. Without flag45 the call always
        // ends here, showing the delegate only if it is ready. With flag45 it ends only when the
        // delegate is ready, and otherwise continues to the loaders.
        if ((RemoteConfig.getCount14() == 1 || randomSwitch) && adId == 2 && !fromCallback) {
            if (!RemoteConfig.isFlag45()) {
                AppLog.logInfo(tag, StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}));
                if (delegationTempExpression.hasReadySlot()) {
                    delegationTempExpression.showAdSlot();
                }
                return;
            }
            if (delegationTempExpression.hasReadySlot()) {
                AppLog.logInfo(tag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}));
                delegationTempExpression.showAdSlot();
                return;
            }
        }
        // In mode 2 the delegate is used first when it is ready; onComplete later replays the
        // saved request with fromCallback=true.
        if (RemoteConfig.getCount14() == 2 && adId == 2 && !fromCallback && delegationTempExpression.hasReadySlot()) {
            delegationTempExpression.showAdSlot();
            return;
        }
        // When flag44 is on, ranked selection is tried first; the call returns only when
        // BestFinder ran a candidate.
        if (RemoteConfig.isFlag44()) {
            if ((adId == 2 || adId == 7 || adId == 9) && buildSlotsA(activity, boxId, adId, detailMode, body)) {
                return;
            }
            if ((adId == 0 || adId == 8 || adId == 10) && buildSlotsB(activity, boxId, adId, detailMode, body)) {
                return;
            }
        }
        // Outside IDLE and LOADING, the first eligible loader in modulesByName's iteration order
        // is used. In IDLE or LOADING, the prioStre yield list decides the order.
        AdSlotState state = prioStre.getState();
        String emptySuffix = "";
        if (state != AdSlotState.IDLE && prioStre.getState() != AdSlotState.LOADING) {
            for (BaseAdLoader loader : prioStre.modulesByName.values()) {
                boolean rewardedMatch = RemoteConfig.isFlag44() && adId == 2 && loader.canRequest(boxId, 7);
                boolean bannerMatch = RemoteConfig.isFlag44() && adId == 0 && (loader.canRequest(boxId, 8) || loader.canRequest(boxId, 10));
                // A loader is skipped unless it can request this box and id, matches one of the
                // flag44 alternatives (id 7 for 2, ids 8 or 10 for 0), or is covered by an
                // override flag.
                if (!loader.canRequest(boxId, adId) && !rewardedMatch && !bannerMatch && !RemoteConfig.isFlag39()
                        && (!RemoteConfig.isFlag40() && !loader.isRetryDelayed() || adId != 0 && adId != 8 && adId != 10)
                        && (!RemoteConfig.isFlag41() || adId != 1) && (!RemoteConfig.isFlag42() || adId != 2)
                        && (!RemoteConfig.isFlag43() || adId != 3)) {
                    continue;
                }
                try {
                    // The suffix is added only when an override flag applied and the loader could
                    // also request the box or one of its alternatives.
                    String suffix = (RemoteConfig.isFlag39()
                            || (RemoteConfig.isFlag40() || loader.isRetryDelayed()) && (adId == 0 || adId == 8 || adId == 10)
                            || RemoteConfig.isFlag41() && adId == 1 || RemoteConfig.isFlag42() && adId == 2
                            || RemoteConfig.isFlag43() && adId == 3)
                            && (loader.canRequest(boxId, adId) || rewardedMatch || bannerMatch)
                            ? StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89) : emptySuffix;
                    loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}) + describe(adId) + suffix);
                    AppLog.logInfo(TAG, loader.getLabel2() + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89));
                    if (!TextUtils.isEmpty(body)) {
                        loader.showInLayout(BaseAdLoader.getPopupLayout(), new RelativeLayout.LayoutParams(-1, -1), boxId, adId);
                    }
                    loader.requestAd(activity, boxId, adId, body);
                    if (adId == 2) {
                        BaseAdLoader.recordFullscreenShow();
                    }
                    SplashOverlay.postEvent(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89), loader.getLabel2());
                } catch (NullPointerException e) {
                    AppLog.logDebug(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}));
                } catch (NoClassDefFoundError e) {
                    AppLog.logDebug(TAG, StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}));
                }
                // The loop stops after the first eligible loader even when its request threw one
                // of the caught errors, so later loaders are not tried.
                return;
            }
        } else {
            ArrayList<ScoreEntry> list = prioStre.getYieldItems();
            // A box that requested does not mark as true stops the yield path without a request.
            if (this.requested.get(boxId) == null || !this.requested.get(boxId).booleanValue()) {
                AppLog.logInfo(tag, StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}) + String.valueOf(this.requested.get(Integer.valueOf(boxId))));
                return;
            }
            // Goes through the yield list in order; the first loader that is eligible and
            // available is requested, its entry's total is incremented and the call returns. Any
            // exception is logged and the next entry is tried.
            for (int count = 0; count < list.size(); count++) {
                ScoreEntry item = list.get(count);
                String tag2 = TAG;
                AppLog.logInfo(tag2, StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}) + item.getName());
                try {
                    BaseAdLoader loader = prioStre.modulesByName.get(item.getName());
                    boolean check1 = RemoteConfig.isFlag44() && adId == 2 && loader.canRequest(boxId, 7);
                    boolean fprm = RemoteConfig.isFlag44() && adId == 0 && (loader.canRequest(boxId, 8) || loader.canRequest(boxId, 10));
                    if (loader == null) {
                        continue;
                    }
                    if (!loader.canRequest(boxId, adId) && !check1 && !fprm
                            && !RemoteConfig.isFlag39()
                            && !((RemoteConfig.isFlag40() || loader.isRetryDelayed()) && (adId == 0 || adId == 8 || adId == 10))
                            && !(RemoteConfig.isFlag41() && adId == 1)
                            && !(RemoteConfig.isFlag42() && adId == 2)
                            && !(RemoteConfig.isFlag43() && adId == 3)) {
                        continue;
                    }
                    if (!loader.isAvailable()) {
                        continue;
                    }
                    String suffix = (RemoteConfig.isFlag39()
                            || (RemoteConfig.isFlag40() || loader.isRetryDelayed()) && (adId == 0 || adId == 8 || adId == 10)
                            || RemoteConfig.isFlag41() && adId == 1 || RemoteConfig.isFlag42() && adId == 2
                            || RemoteConfig.isFlag43() && adId == 3)
                            && (loader.canRequest(boxId, adId) || check1 || fprm)
                            ? StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89) : "";
                    // Here the detailMode flag, not uiReady as in displayAd, controls the extra
                    // event.
                    if (detailMode) {
                        loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}) + describe(adId));
                    }
                    loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}) + describe(adId) + suffix);
                    AppLog.logInfo(tag2, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}) + boxId + StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}) + adId);
                    if (!TextUtils.isEmpty(body)) {
                        loader.showInLayout(BaseAdLoader.getPopupLayout(), new RelativeLayout.LayoutParams(-1, -1), boxId, adId);
                    }
                    loader.requestAd(activity, boxId, adId, body);
                    if (adId == 2) {
                        BaseAdLoader.recordFullscreenShow();
                    }
                    item.incrementTotal();
                    SplashOverlay.postEvent(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89), item.getName());
                    return;
                } catch (Exception e) {
                    AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89), e.getMessage());
                }
            }
        }
        // Reached only when no path served the request. For id 2 it posts the -1001/2 JSON event
        // and, under flag49, clears blocked index 0.
        loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}) + describe(adId));
        if (adId == 2) {
            AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}) + buildJson(-1001, 2));
            SplashOverlay.postEvent(StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}), buildJson(-1001, 2));
            if (RemoteConfig.isFlag49()) {
                BaseAdLoader.clearBlocked(0);
            }
        }
    }

    /**
     * Posts the startup sequence to the UI thread. It runs only when BaseAdLoader is not animating
     * and, unless forceLoadAll is set, LaunchController.checkExpiry() passes; otherwise it posts
     * the -1001/2 event instead. ctx must be an Activity, because it is cast for popup requests
     * and screen size.
     */
    public void prepareAsync(final Context ctx, final boolean uiReady, final boolean detailMode, final boolean forceLoadAll) {
        prioStre.runOnUiThreadDefault(new Runnable() {
            @Override
            public void run() {
                AppLog.logInfo(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -37), StringDecoder.decodeWithSeedFirst((byte) -37, new byte[]{}, new byte[]{}) + BaseAdLoader.isAnimating);
                boolean z;
                if (forceLoadAll) {
                    z = !PopupManager.this.isAnimating();
                } else {
                    z = !PopupManager.this.isAnimating() && LaunchController.checkExpiry();
                }
                if (z) {
                    int[] slots = PopupManager.SLOT_CODES;
                    int torun = slots.length;
                    // The gate comes from a remote config string parsed with Boolean.parseBoolean,
                    // so any text other than a case-insensitive "true" turns it off.
                    boolean gate = Boolean.parseBoolean(RemoteConfig.getCachedOrFallback(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{}), StringDecoder.decodeWithSeedFirst((byte) -37, new byte[]{}, new byte[]{})));
                    if (gate) {
                        try {
                            // If getIntOr throws, torun keeps SLOT_CODES.length. The configured
                            // value is capped at the array length, and a negative value such as -3
                            // stays negative, which leads to the logged branch below.
                            torun = RemoteConfig.getIntOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -37), 0);
                            torun = Math.min(torun, slots.length);
                            AppLog.logInfo(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -37), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{}) + torun);
                        } catch (Exception e) {
                            AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -37), e.getMessage());
                        }
                        if (torun > 0) {
                            for (int i = 0; i < torun; i++) {
                                int[] iArr = PopupManager.SLOT_CODES;
                                AppLog.logError(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -37), StringDecoder.decodeWithSeedFirst((byte) -37, new byte[]{}, new byte[]{}) + iArr[i]);
                                // Each slot is positioned by showByCode before it is requested,
                                // with adId 1, a null body and uiReady true.
                                PopupManager.this.showByCode(ctx, iArr[i]);
                                PopupManager.this.showPopup((Activity) ctx, iArr[i], 1, null, true);
                            }
                        } else {
                            AppLog.logError(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -37), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{}));
                        }
                    }
                    PopupManager popupManager = PopupManager.this;
                    // Sizes the -1001 popup to the full screen before requesting id 2, so the
                    // loader's view fills it.
                    popupManager.layoutViews(BaseAdLoader.getPopupLayout(), 0, 0, false, -1001, 2, DimenUtil.getScreenWidth((Activity) ctx), DimenUtil.getScreenHeight((Activity) ctx));
                    popupManager.showPopup((Activity) ctx, -1001, 2, null, uiReady, detailMode);
                    // Copies torun into a final local so the pending Runnable can use it.
                    final int count = torun;
                    // BaseAdLoader runs this action later; when the gate is on, it loads each slot
                    // that was requested above, using SplashOverlay's current activity rather than
                    // ctx.
                    BaseAdLoader.setPendingAction(new Runnable() {
                        @Override
                        public void run() {
                            if (gate) {
                                Activity act = SplashOverlay.getActivity();
                                if (count > 0) {
                                    for (int i = 0; i < count; i++) {
                                        AppLog.logError(StringDecoder.decodeWithSeedFirst((byte) -87, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -87) + PopupManager.SLOT_CODES[i]);
                                        PopupManager.this.loadAll(act, PopupManager.SLOT_CODES[i], 1);
                                    }
                                } else {
                                    AppLog.logError(StringDecoder.decodeWithSeedFirst((byte) -87, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -87, new byte[]{}));
                                }
                            }
                        }
                    });
                    return;
                }
                AppLog.logInfo(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -37), StringDecoder.decodeWithSeedFirst((byte) -37, new byte[]{}, new byte[]{}) + PopupManager.this.buildJson(-1001, 2));
                SplashOverlay.postEvent(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -37), PopupManager.this.buildJson(-1001, 2));
                if (RemoteConfig.isFlag49()) {
                    BaseAdLoader.clearBlocked(0);
                }
            }
        });
    }
}
