// Stand-in for AppLovin MAX: the error every load of these stand-ins reports. No real ads.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxError;

class NoFill implements MaxError {
    private static final int NO_FILL = 204;

    @Override
    public int getCode() {
        return NO_FILL;
    }

    @Override
    public String getMessage() {
        return "No fill: no ad network in this build";
    }

    @Override
    public String toString() {
        return "MaxError{code=" + NO_FILL + ", message=" + getMessage() + "}";
    }
}
