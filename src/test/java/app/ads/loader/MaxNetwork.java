package app.ads.loader;

import android.widget.RelativeLayout;

/** For the scheduler tests: plays the ad network through the MAX module's own listeners. */
public final class MaxNetwork {
    private MaxNetwork() {
    }

    // MAX filled the load of a type with an ad of this revenue
    public static void fill(BaseAdLoader module, int type, double revenue) {
        MaxAdManager max = (MaxAdManager) module;
        max.listeners.get(type).onAdLoaded(AdModuleTest.ad(max, revenue));
    }

    // MAX put the ad of a type on screen
    public static void displayed(BaseAdLoader module, int type) {
        MaxAdManager max = (MaxAdManager) module;
        max.listeners.get(type).onAdDisplayed(AdModuleTest.ad(max, 0.0));
    }

    public static RelativeLayout.LayoutParams placement(BaseAdLoader module, int type) {
        return module.getPlacementParams(type);
    }
}
