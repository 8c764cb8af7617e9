/*
 * A MAX revenue listener bound to one activity. Each paid-revenue callback forwards that activity
 * and the paid ad to the manager's handleAd.
 */
package app.ads.loader;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class RevenueCallbackListener implements MaxAdRevenueListener {
	final MaxAdManager owner;
	final Activity activity;

	RevenueCallbackListener(MaxAdManager owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public void onAdRevenuePaid(MaxAd ad) {
		owner.handleAd(activity, ad);
	}
}
