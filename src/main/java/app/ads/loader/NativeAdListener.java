package app.ads.loader;

/**
 * Told when an ad has loaded and when it has been dismissed.
 */
public interface NativeAdListener {
    void onAdLoaded();

    void onAdDismissed();
}
