// Stand-in for AppLovin MAX: a rewarded ad, one per ad unit. No real ads: there is no ad network here, so
// every load reports "no fill" to the listener, posted to the main thread, and there is never an ad to show.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    // Revenue is paid only for shown ads; none are shown here, so the listener is never called.
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxRewardedAdListener current = listener;
            if (current != null) {
                current.onAdLoadFailed(adUnitId, new NoFill());
            }
        });
    }

    // Nothing was loaded, so there is nothing to show.
    public void showAd() {
    }
}
