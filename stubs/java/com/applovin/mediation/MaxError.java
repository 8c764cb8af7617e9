// Stand-in for AppLovin MAX: why a load or a display failed. No real ads.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
