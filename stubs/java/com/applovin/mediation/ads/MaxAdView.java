// Stand-in for AppLovin MAX: a banner view (banner, MREC or leader). No real ads: it stays empty, and every
// load reports "no fill" to the listener, posted to the main thread.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    // Revenue is paid only for shown ads; none are shown here, so the listener is never called.
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdViewAdListener current = listener;
            if (current != null) {
                current.onAdLoadFailed(adUnitId, new NoFill());
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
