/*
 * Keeps one MAX object per ad type and maps the base loader's type-level calls onto it. loadType
 * creates a banner view, the single rewarded ad or an interstitial on first use and reuses it
 * afterwards; showType displays what is held, and dropType destroys it. Each MAX callback is
 * turned back into the base loader's onType events by a TypeListener bound to that type number.
 * Natives take a separate path: each request creates its own MaxNativeAdLoader, a loaded ad waits
 * in its page's queue, and showNative swaps it in for the ad shown before.
 */
package app.ads.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.callbacks.AdImpressionEvent;
import melmeLor.beneFile.iteratorForm.callbacks.CallbackHub;
import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;
import melmeLor.commandSupportBuild.krvjh.config.FeatureConfig;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.logging.DimenUtil;

import sdk.settings.flags.ChangeNotifier;

/**
 * The AppLovin MAX module: loads and shows the ad types the schedulers ask for through MAX (banners as
 * MaxAdView, fullscreen ads as MaxInterstitialAd / MaxRewardedAd, natives through MaxNativeAdLoader into the
 * native pages), and hands every paid impression on to the analytics through CallbackHub.
 *
 * Native ads load only once they are enabled. The flag is stored; while it is off, the first fullscreen ad
 * that is shown switches them on (DelayedLaunchCallback, one second later).
 */
public class MaxAdManager extends BaseAdLoader {
    static String logTag = "MaxAdManager";
    static String wrapperLogTag = "MaxAdWrapper";
    /**
     * Static, so turning natives on in one instance turns them on for every instance; each
     * constructor overwrites it from FeatureConfig.
     */
    static boolean nativeEnabled = false;

    /**
     * Converted to pixels for each native ad in showNative, so the icon keeps its size across
     * screen densities.
     */
    private static final float ICON_SIZE_DP = 40.0f;

    /**
     * Objects made by loadType, keyed by ad type; dropType removes and destroys them.
     */
    final Map<Integer, MaxInterstitialAd> interstitials = new HashMap<>();
    final Map<Integer, MaxAdView> banners = new HashMap<>();
    /**
     * Holds each type's TypeListener until dropType removes it.
     */
    final Map<Integer, TypeListener> listeners = new HashMap<>();
    /**
     * Null until the first rewarded load, and again after dropType.
     */
    MaxRewardedAd rewardedAd;

    /**
     * Fired by TypeListener.onAdDisplayed while natives are off; the callback it runs is the one
     * waitForNatives registers.
     */
    private final ChangeNotifier nativeSwitch = new ChangeNotifier();
    private final NativeAdWidget widget = new NativeAdWidget();
    /**
     * Set once the wait callback is registered, so repeated waits never add a second one; nothing
     * here sets it back.
     */
    private boolean nativeWaiting = false;

    public MaxAdManager(String name, Activity activity) {
        super(name);
        this.activity = activity;
        try {
            // The current static value is the default, so a missing key or a failed read leaves
            // the flag as it was.
            nativeEnabled = FeatureConfig.getBoolean(nativeFlagKey(), nativeEnabled);
        } catch (Throwable t) {
            AppLog.logDebug(logTag, t.getMessage());
        }
    }

    // The key DelayedLaunchCallback stores the native flag under
    private static String nativeFlagKey() {
        return StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 82, new byte[]{});
    }

    // The ad unit of a type, from the remote config
    private String adUnitId(int type) {
        // The key is the manager's name, a dot and the type's name; the empty string is the
        // fallback when the key is missing.
        return RemoteConfig.getStringOr(getName() + "." + getTypeName(type), "");
    }

    @Override
    protected boolean supportsType(int type) {
        return contains(BANNER_TYPES, type) || contains(FULLSCREEN_TYPES, type) || contains(NATIVE_TYPES, type);
    }

    @Override
    protected void loadType(Activity activity, int type) {
        String adUnit = adUnitId(type);
        if (contains(BANNER_TYPES, type)) {
            MaxAdView view = banners.get(type);
            // Created once per type and reused, so later loads only call loadAd again.
            if (view == null) {
                // Type 8 asks for an MREC, type 10 for a leader, any other banner type for a
                // standard banner.
                MaxAdFormat format = type == 8 ? MaxAdFormat.MREC : type == 10 ? MaxAdFormat.LEADER : MaxAdFormat.BANNER;
                view = new MaxAdView(adUnit, format, activity);
                TypeListener listener = new TypeListener(type);
                view.setListener(listener);
                // Banners pass revenue on through AdRevenueForwarder, fullscreen ads through
                // RevenuePaidListener.
                view.setRevenueListener(new AdRevenueForwarder(this, activity));
                listeners.put(type, listener);
                banners.put(type, view);
            }
            view.loadAd();
        } else if (type == TYPE_REWARDED) {
            if (rewardedAd == null) {
                // The rewarded ad comes from MaxRewardedAd.getInstance, not from a constructor.
                rewardedAd = MaxRewardedAd.getInstance(adUnit, activity);
                TypeListener listener = new TypeListener(type);
                rewardedAd.setListener(listener);
                rewardedAd.setRevenueListener(new RevenuePaidListener(this, activity));
                listeners.put(type, listener);
            }
            rewardedAd.loadAd();
        } else {
            // Every type that is neither a banner nor TYPE_REWARDED is loaded as an interstitial.
            MaxInterstitialAd ad = interstitials.get(type);
            if (ad == null) {
                ad = new MaxInterstitialAd(adUnit, activity);
                TypeListener listener = new TypeListener(type);
                ad.setListener(listener);
                ad.setRevenueListener(new RevenuePaidListener(this, activity));
                listeners.put(type, listener);
                interstitials.put(type, ad);
            }
            ad.loadAd();
        }
    }

    @Override
    protected boolean showType(Activity activity, int type) {
        if (contains(BANNER_TYPES, type)) {
            // A banner needs both its view and a layout to place it in; the display is reported at
            // once, since placing the view is the display.
            if (getTypeView(type) == null || getPlacementLayout(type) == null) {
                return false;
            }
            placeView(type);
            onTypeDisplayed(type);
            return true;
        }
        if (contains(NATIVE_TYPES, type)) {
            return showNative(activity, type);
        }
        if (type == TYPE_REWARDED) {
            if (rewardedAd == null) {
                return false;
            }
            // True means only that the ad object exists; whether it really appeared arrives later
            // through onAdDisplayed or onAdDisplayFailed.
            rewardedAd.showAd();
            return true;
        }
        MaxInterstitialAd ad = interstitials.get(type);
        if (ad == null) {
            return false;
        }
        ad.showAd();
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void dropType(int type) {
        MaxAdView view = banners.remove(type);
        if (view != null) {
            // Detached from its parent first, so the layout no longer holds the destroyed view.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.destroy();
        }
        MaxInterstitialAd ad = interstitials.remove(type);
        if (ad != null) {
            ad.destroy();
        }
        if (type == TYPE_REWARDED) {
            // The rewarded ad is only forgotten, so the next load fetches it again through
            // getInstance.
            rewardedAd = null;
        }
        // For a native type, the loaders of queued and shown ads are both destroyed and the page
        // is emptied.
        if (contains(NATIVE_TYPES, type)) {
            AdSlot<LoadedNativeAd> page = getQueue(type);
            for (OverlayState<LoadedNativeAd> state : page.queue) {
                state.getValue().getLoader().destroy();
            }
            page.queue.clear();
            removeShown(page);
        }
        listeners.remove(type);
    }

    // Takes a page's shown native ads out of their layout and destroys their loaders
    private static void removeShown(AdSlot<LoadedNativeAd> page) {
        // Every shown item is removed, which leaves the page's items list empty for the next ad.
        for (OverlayState<LoadedNativeAd> shown : page.items) {
            ViewGroup view = shown.getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            shown.getValue().getLoader().destroy();
        }
        page.items.clear();
    }

    @Override
    protected View getTypeView(int type) {
        return banners.get(type);
    }

    // ---- natives ----

    @Override
    public void begin(Activity activity) {
        // The base begin runs only through the native gate in loadNativeAds.
        loadNativeAds(activity);
    }

    // Fills the native pages, or waits until native ads are switched on
    void loadNativeAds(Activity activity) {
        // While natives are off, the base begin is not called at all until the switch fires.
        if (!nativeEnabled) {
            waitForNatives(activity);
            return;
        }
        super.begin(activity);
    }

    private void waitForNatives(Activity activity) {
        if (!nativeWaiting) {
            nativeWaiting = true;
            nativeSwitch.addCallback(new DelayedLaunchCallback(this, activity));
        }
        // Logged on every call, even when a callback is already waiting.
        AppLog.logInfo(logTag, getName() + " natives wait");
    }

    @Override
    protected void loadNative(int requestCode, int page, String adUnit) {
        // The same gate as loadNativeAds, so a request made while natives are off only registers
        // the wait.
        if (!nativeEnabled) {
            waitForNatives(activity);
            return;
        }
        // A given ad unit wins; otherwise the page's unit comes from the remote config.
        String unit = adUnit != null ? adUnit : adUnitId(page);
        MaxNativeAdLoader loader = new MaxNativeAdLoader(unit, activity);
        // Each request gets a fresh loader; the listener is handed it so the loaded ad can be
        // stored together with its loader.
        loader.setNativeAdListener(new NativeListener(this, page, loader));
        loader.setRevenueListener(new RevenueCallbackListener(this, activity));
        AppLog.logInfo(logTag, getName() + " native " + page + " request " + requestCode);
        loader.loadAd();
    }

    // Position of a loaded native ad on its page, -1 when it is not there
    @SuppressWarnings("unchecked")
    int findPosition(int slot, MaxAd ad) {
        List<OverlayState<LoadedNativeAd>> items = getQueue(slot).items;
        for (int i = 0; i < items.size(); i++) {
            // Compared by identity, so only the same MaxAd instance counts; with items [A, B], ad
            // B gives 1 and any ad not on the page gives -1.
            if (items.get(i).getValue().getAd() == ad) {
                return i;
            }
        }
        return -1;
    }

    // Puts the next queued native ad of a page in its place, in place of the one shown before
    @SuppressWarnings("unchecked")
    private boolean showNative(Activity activity, int type) {
        RelativeLayout layout = getPlacementLayout(type);
        // Nothing is taken from the queue here, so a queued ad stays for a later show.
        if (layout == null || activity == null) {
            return false;
        }
        AdSlot<LoadedNativeAd> slot = getQueue(type);
        // Takes the head of the queue; an empty queue means there is no ad to show.
        OverlayState<LoadedNativeAd> state = slot.queue.poll();
        if (state == null) {
            return false;
        }
        // The old ad is removed and destroyed only once a new one is in hand, so a page is never
        // emptied without a replacement.
        removeShown(slot);
        RelativeLayout.LayoutParams params = getPlacementParams(type);
        // -1 is MATCH_PARENT for both sides, so without placement params the host fills the
        // layout.
        layout.addView(state.getView(), params != null ? params : new RelativeLayout.LayoutParams(-1, -1));
        // 40 dp becomes pixels for this screen, e.g. 120 px at a density of 3.
        MaxNativeAdFactory factory = new MaxNativeAdFactory(activity, DimenUtil.dpToPx(activity, ICON_SIZE_DP));
        View item = factory.createContainer(activity, state);
        factory.bindAd(item, state);
        // Runs after bindAd, so the item's button, icon and options frame are in place when the
        // widget looks them up.
        widget.attach(item);
        slot.items.add(state);
        onTypeDisplayed(type);
        return true;
    }

    // ---- revenue ----

    // A paid impression goes to the analytics listeners of CallbackHub (Tenjin among them)
    void handleAd(Activity activity, MaxAd ad) {
        AdImpressionEvent event = new AdImpressionEvent();
        event.revenue = ad.getRevenue();
        // The whole MaxAd goes along as data for listeners that need more than the copied fields.
        event.data = ad;
        event.placement = ad.getPlacement();
        // MAX reports revenue in US dollars
        event.currency = "USD";
        // The mediation label the impression consumer tells AppLovin impressions by
        event.adFormat = StringDecoder.decodeWithSeedFirst((byte) 0x7f, new byte[]{}, new byte[]{});
        event.adUnit = ad.getAdUnitId();
        AppLog.logInfo(logTag, getName() + " paid " + event.revenue + " " + event.adUnit);
        try {
            // A failing listener is logged, so the exception does not propagate into the MAX
            // revenue callback.
            CallbackHub.fireMessage(event);
        } catch (Throwable t) {
            AppLog.logDebug(logTag, t.getMessage());
        }
    }

    // ---- MAX callbacks ----

    // The callbacks of one banner or fullscreen type
    class TypeListener implements MaxAdViewAdListener, MaxRewardedAdListener {
        /**
         * The type this listener reports for; the MAX callbacks themselves carry only the ad or
         * the ad unit.
         */
        final int type;

        TypeListener(int type) {
            this.type = type;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            onTypeLoaded(type, ad.getRevenue(), ad.getNetworkName());
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            onTypeLoadFailed(type, String.valueOf(error.getCode()));
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            onTypeDisplayed(type);
            // Any displayed banner or fullscreen ad fires the native switch while natives are off.
            if (!nativeEnabled) {
                nativeSwitch.notifyChanged();
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            onTypeHidden(type);
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            AppLog.logInfo(logTag, getName() + " clicked " + type);
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            onTypeDisplayFailed(type, String.valueOf(error.getCode()));
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
            AppLog.logInfo(logTag, getName() + " expanded " + type);
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
            // A collapsed banner is reported as hidden.
            onTypeHidden(type);
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            // The reward is only logged; nothing is passed on to the base loader.
            AppLog.logInfo(logTag, getName() + " rewarded " + type);
        }
    }

    // The callbacks of one native load: a loaded ad joins its page's queue
    class NativeListener extends NativeAdListenerBase {

        NativeListener(MaxAdManager owner, int slot, MaxNativeAdLoader loader) {
            super(owner, slot, loader);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void handleLoaded(int pos, int slot, MaxAd ad, MaxNativeAdLoader loader) {
            AdSlot<LoadedNativeAd> page = getQueue(slot);
            // Each ad gets its own FrameLayout host, which showNative later adds to the page
            // layout.
            page.queue.add(new OverlayState<>(new LoadedNativeAd(loader, ad), new FrameLayout(activity)));
            onTypeLoaded(slot, ad.getRevenue(), ad.getNetworkName());
        }

        @Override
        public void handleLoadFailed(MaxError error, int pos, int slot) {
            // A null error is reported with a null code.
            onTypeLoadFailed(slot, error != null ? String.valueOf(error.getCode()) : null);
        }

        @Override
        public void handleClicked(int pos, int slot, MaxAd ad) {
            AppLog.logInfo(logTag, getName() + " native " + slot + " clicked at " + pos);
        }
    }
}
