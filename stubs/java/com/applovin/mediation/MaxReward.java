// Stand-in for AppLovin MAX: the reward of a rewarded ad. No real ads; used as a type only.
package com.applovin.mediation;

public interface MaxReward {
}
