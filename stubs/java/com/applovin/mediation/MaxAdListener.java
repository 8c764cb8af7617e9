// Stand-in for AppLovin MAX: the callbacks of a fullscreen ad or a banner. No real ads.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
