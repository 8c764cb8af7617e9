package melmeLor.beneFile.iteratorForm.stringNestedOverride;

import melmeLor.commandSupportBuild.core.logging.NetworkUtils;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Decides which events stay offline: while the device has no connected network (or before the program knows its
 * context) an event is kept off the online analytics.
 */
public class EventPolicy {
    private static final String TAG = "EventPolicy";

    public static boolean isKeptOffline(String event) {
        boolean offline = !NetworkUtils.isNetworkConnectedAndAvailable(AppLog.getAppContext());
        if (offline) {
            AppLog.logDebug(TAG, "offline: " + event);
        }
        return offline;
    }
}
