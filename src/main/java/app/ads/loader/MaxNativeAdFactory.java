/*
 * Builds the view tree for an AppLovin native ad and binds a loaded ad into it. createContainer
 * makes the root badgeView and a child layout that holds one view per ad element, each tagged with
 * an id from ViewRefs. buildViewBinder maps those same ids to the binder's title, body,
 * advertiser, icon, media, options and call-to-action slots, so the two methods must change
 * together. bindAd needs createContainer to have run first, because it builds the binder from
 * badgeView, and then has the loader render the ad into a MaxNativeAdView placed in the overlay's
 * view.
 */
package app.ads.loader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.d9foyn.ViewRefs;
import melmeLor.commandSupportBuild.logging.AppLog;

public class MaxNativeAdFactory extends AdItemView {
    private static final String logTag3 = StringDecoder.decodeWithSeedFirst((byte) -59, new byte[0], new byte[0]);

    public MaxNativeAdFactory(final Context context, final int iconSize) {
        super(context, iconSize);
    }

    public View createContainer(final Context context, final OverlayState<LoadedNativeAd> overlayState) {
        this.badgeView = new RelativeLayout(context);

        ViewGroup moreView = new RelativeLayout(context);

        TextView view = new TextView(context);
        view.setText("");
        // The title view is kept at 1x1 pixels and invisible until bindAd shows it.
        view.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        view.setId(ViewRefs.viewSubtitleId);
        view.setVisibility(View.INVISIBLE);
        moreView.addView(view);

        TextView view2 = new TextView(context);
        view2.setId(ViewRefs.viewProgressId);
        view2.setVisibility(View.INVISIBLE);
        moreView.addView(view2);

        TextView view3 = new TextView(context);
        view3.setId(ViewRefs.viewPagerId);
        moreView.addView(view3);

        ImageView view5 = new ImageView(context);
        view5.setId(ViewRefs.viewRootId);
        moreView.addView(view5);

        FrameLayout view6 = new FrameLayout(context);
        view6.setId(ViewRefs.viewImageId);
        moreView.addView(view6);

        FrameLayout view7 = new FrameLayout(context);
        view7.setId(ViewRefs.viewButtonOkId);
        moreView.addView(view7);

        Button cta = new Button(context);
        cta.setText("");
        // The call-to-action button starts hidden and with empty text.
        cta.setVisibility(View.INVISIBLE);
        cta.setId(ViewRefs.viewButtonCancelId);
        moreView.addView(cta);
        ((ViewGroup) this.badgeView).addView(moreView);
        return badgeView;
    }

    public void bindAd(final View container, final OverlayState<LoadedNativeAd> overlayState) {
        TextView textView = container.findViewById(ViewRefs.viewSubtitleId);

        // Rendering happens only when both the loader and the ad are present; otherwise the
        // overlay is left unchanged.
        if (overlayState.getValue().getLoader() != null && overlayState.getValue().getAd() != null) {
            AppLog.logInfo(logTag3, StringDecoder.decodeWithSeedFirst((byte) -59, new byte[0], new byte[0]) + this.iconSize);

            MaxNativeAdView view = new MaxNativeAdView(this.buildViewBinder(badgeView), badgeView.getContext());
            // Clipping is turned off on the ad view, the overlay view and the overlay's parent, so
            // ad content drawn past their bounds stays visible.
            view.setClipChildren(false);
            overlayState.getView().addView(view);
            overlayState.getView().setClipChildren(false);
            overlayState.getValue().getLoader().render(view, overlayState.getValue().getAd());
            // container must hold a view with the title id, as the one from createContainer does,
            // or this call throws NullPointerException.
            textView.setText("");
            textView.setVisibility(View.VISIBLE);

            if (overlayState.getView() == null || overlayState.getView().getParent() == null) {
                AppLog.logInfo(logTag3, StringDecoder.decodeWithSeedFirst((byte) -59, new byte[0], new byte[0]));
            } else {
                ((ViewGroup) overlayState.getView().getParent()).setClipChildren(false);
            }
        }
    }

    public MaxNativeAdViewBinder buildViewBinder(final View adView) {
        MaxNativeAdViewBinder.Builder binder = new MaxNativeAdViewBinder.Builder(adView)
                .setTitleTextViewId(ViewRefs.viewSubtitleId)
                .setBodyTextViewId(ViewRefs.viewProgressId)
                .setAdvertiserTextViewId(ViewRefs.viewPagerId)
                .setIconImageViewId(ViewRefs.viewRootId)
                .setMediaContentViewGroupId(ViewRefs.viewImageId)
                .setOptionsContentViewGroupId(ViewRefs.viewButtonOkId)
                .setCallToActionButtonId(ViewRefs.viewButtonCancelId);
        return binder.build();
    }
}
