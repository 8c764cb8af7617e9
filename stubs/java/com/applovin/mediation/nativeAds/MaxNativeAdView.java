// Stand-in for AppLovin MAX: the view a native ad is rendered into. No real ads: it only holds the binder's layout.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        if (binder.mainView != null && binder.mainView.getParent() == null) {
            addView(binder.mainView);
        }
    }
}
