/*
 * Static helpers for pixel sizes: dp values are converted with the display density, and screen
 * sizes come from the metrics of the given activity's default display.
 */
package melmeLor.commandSupportBuild.logging;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts density-independent sizes to pixels and reads the screen's size.
 */
public final class DimenUtil {

    private DimenUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel; e.g. 10 dp at density 2.625
        // gives 26.25 + 0.5 = 26.75, which is cut to 26.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    /**
     * A new DisplayMetrics is filled on each call, so every size read asks the display again.
     */
    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
