// Stand-in for AppLovin MAX: told when a shown ad earns revenue. No real ads, so it is never called here.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
