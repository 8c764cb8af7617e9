package app.ads.loader;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

/**
 * A native ad as MAX loaded it: the loader that renders it and the ad itself.
 */
public class LoadedNativeAd {
    private final MaxNativeAdLoader loader;
    private final MaxAd ad;

    public LoadedNativeAd(MaxNativeAdLoader loader, MaxAd ad) {
        this.loader = loader;
        this.ad = ad;
    }

    public MaxNativeAdLoader getLoader() {
        return loader;
    }

    public MaxAd getAd() {
        return ad;
    }
}
