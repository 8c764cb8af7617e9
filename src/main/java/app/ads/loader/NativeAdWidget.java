package app.ads.loader;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import melmeLor.commandSupportBuild.d9foyn.ViewRefs;

/**
 * Makes a native ad item (built by MaxNativeAdFactory) usable on screen: a click anywhere on the item reaches
 * the hidden call-to-action button, and the options frame is dropped once laid out if it covers the icon.
 */
public class NativeAdWidget {

    public void attach(View item) {
        Button cta = item.findViewById(ViewRefs.viewButtonCancelId);
        if (cta != null) {
            item.setOnClickListener(new ButtonClickHandler(this, cta));
        }
        ImageView icon = item.findViewById(ViewRefs.viewRootId);
        FrameLayout options = item.findViewById(ViewRefs.viewButtonOkId);
        if (icon != null && options != null && options.getParent() instanceof RelativeLayout) {
            item.post(new OverlapCheckTask(this, icon, options, (RelativeLayout) options.getParent()));
        }
    }
}
