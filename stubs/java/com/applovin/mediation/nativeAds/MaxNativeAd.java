// Stand-in for AppLovin MAX: the assets of a native ad. No real ads; used as a type only.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
