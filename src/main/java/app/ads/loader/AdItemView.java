package app.ads.loader;

import android.content.Context;
import android.view.View;

/**
 * Base of the factories that build the view of one ad item: the icon size and the item's root view.
 */
public class AdItemView {
    protected View badgeView;
    protected int iconSize;

    public AdItemView(Context context, int iconSize) {
        this.iconSize = iconSize;
    }
}
