// Stand-in for AppLovin MAX: loads and renders native ads. No real ads: there is no ad network here,
// so every load reports "no fill" to the listener, posted to the main thread.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private static final int NO_FILL = 204;

    private final String adUnitId;
    private MaxNativeAdListener nativeAdListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        nativeAdListener = listener;
    }

    // Revenue is paid only for shown ads; none are shown here, so the listener is never called.
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxNativeAdListener listener = nativeAdListener;
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, new NoFill());
            }
        });
    }

    // Only ads that this loader loaded can be rendered, and it loads none.
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        return false;
    }

    public void destroy() {
        nativeAdListener = null;
    }

    private static class NoFill implements MaxError {
        @Override
        public int getCode() {
            return NO_FILL;
        }

        @Override
        public String getMessage() {
            return "No fill: no ad network in this build";
        }

        @Override
        public String toString() {
            return "MaxError{code=" + NO_FILL + ", message=" + getMessage() + "}";
        }
    }
}
