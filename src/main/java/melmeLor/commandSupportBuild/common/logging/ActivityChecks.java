package melmeLor.commandSupportBuild.common.logging;

import android.app.Activity;

/**
 * Whether an activity can no longer host views: absent, finishing or destroyed.
 */
public final class ActivityChecks {

    private ActivityChecks() {
    }

    public static boolean isBlocked(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
