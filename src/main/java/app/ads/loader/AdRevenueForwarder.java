/*
 * Passes each paid-revenue event from the MAX SDK to the manager's handleAd, together with the
 * activity captured when the listener was built.
 */
package app.ads.loader;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class AdRevenueForwarder implements MaxAdRevenueListener {
    final MaxAdManager tracker;
    /**
     * Fixed at construction, so every revenue event this listener sees is handled against the same
     * activity.
     */
    final Activity activity;

    AdRevenueForwarder(MaxAdManager tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        tracker.handleAd(activity, ad);
    }
}
