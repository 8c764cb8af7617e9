// Stand-in for AppLovin MAX: the mediation waterfall of a load. No real ads; used as a type only.
package com.applovin.mediation;

public interface MaxAdWaterfallInfo {
}
