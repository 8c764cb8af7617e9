// Stand-in for AppLovin MAX: the ad record handed to listeners. No real ads.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

public interface MaxAd {
    MaxAdFormat getFormat();

    AppLovinSdkUtils.Size getSize();

    String getAdUnitId();

    String getNetworkName();

    String getNetworkPlacement();

    String getPlacement();

    String getCreativeId();

    String getAdReviewCreativeId();

    String getDspId();

    String getDspName();

    double getRevenue();

    String getRevenuePrecision();

    long getRequestLatencyMillis();

    MaxAdWaterfallInfo getWaterfall();

    MaxNativeAd getNativeAd();

    String getAdValue(String key);

    String getAdValue(String key, String defaultValue);
}
