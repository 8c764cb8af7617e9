// Stand-in for AppLovin MAX: the SDK's helper holder; only its Size type is used. No real ads.
package com.applovin.sdk;

public class AppLovinSdkUtils {
    public static class Size {
        final int width;
        final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
