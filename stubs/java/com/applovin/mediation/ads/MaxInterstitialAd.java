// Stand-in for AppLovin MAX: an interstitial ad. No real ads: there is no ad network here, so every load
// reports "no fill" to the listener, posted to the main thread, and there is never an ad to show.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    // Revenue is paid only for shown ads; none are shown here, so the listener is never called.
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdListener current = listener;
            if (current != null) {
                current.onAdLoadFailed(adUnitId, new NoFill());
            }
        });
    }

    // Nothing was loaded, so there is nothing to show.
    public void showAd() {
    }

    public void destroy() {
        listener = null;
    }
}
