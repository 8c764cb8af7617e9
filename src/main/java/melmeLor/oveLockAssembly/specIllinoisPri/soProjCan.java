package melmeLor.oveLockAssembly.specIllinoisPri;

import android.app.Activity;

import melmeLor.beneFile.iteratorForm.callbacks.TenjinTracker;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * The platform start that the launcher runs: Tenjin's. Its listeners for the program's events are registered by
 * the application's start (GameApplication).
 */
public class soProjCan {
    private static final String TAG = "soProjCan";

    public static void initialize(Activity activity) {
        try {
            TenjinTracker.initialize(activity, activity.getApplication(), false);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }
}
