/*
 * Adapts MAX native-ad callbacks into three abstract hooks for one slot, with the slot and loader
 * fixed at construction. For a click, the ad's position comes from the owner's findPosition. Load
 * failures and successful loads pass position 0 instead. After a successful load, the slot and the
 * ad network name are logged once the hook has run. Subclasses supply handleClicked,
 * handleLoadFailed and handleLoaded.
 */
package app.ads.loader;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

abstract class NativeAdListenerBase extends MaxNativeAdListener {

    final MaxAdManager owner;
    private final int slot;
    /**
     * Handed back to handleLoaded so a subclass can use the loader that produced the ad.
     */
    private final MaxNativeAdLoader loader;

    public NativeAdListenerBase(MaxAdManager owner, int slot, MaxNativeAdLoader loader) {
        this.owner = owner;
        this.slot = slot;
        this.loader = loader;
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
        handleClicked(owner.findPosition(slot, ad), slot, ad);
    }

    public abstract void handleClicked(int pos, int slot, MaxAd ad);

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
        // Position is 0 here because there is no ad to look up, and the failing ad unit id is not
        // passed on.
        handleLoadFailed(error, 0, slot);
    }

    public abstract void handleLoadFailed(MaxError error, int pos, int slot);

    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView view, MaxAd ad) {
        handleLoaded(0, slot, ad, loader);
        // Runs after handleLoaded, so an exception thrown by the hook skips this log line.
        AppLog.logInfo(MaxAdManager.logTag, slot + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 123) + ad.getNetworkName());
    }

    public abstract void handleLoaded(int pos, int slot, MaxAd ad, MaxNativeAdLoader loader);
}
