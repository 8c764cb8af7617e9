/*
 * A MAX revenue listener tied to one activity. On every revenue-paid callback, it passes that
 * activity and the ad to MaxAdManager.handleAd.
 */
package app.ads.loader;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class RevenuePaidListener implements MaxAdRevenueListener {
	final MaxAdManager owner;
	final Activity activity;

	RevenuePaidListener(MaxAdManager owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public void onAdRevenuePaid(MaxAd ad) {
		owner.handleAd(activity, ad);
	}
}
