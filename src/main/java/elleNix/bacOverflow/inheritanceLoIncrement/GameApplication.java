/*
 * The application. Its start registers the application context with memberwiseScList, so the local config can be
 * read before any activity, and registers Tenjin's listeners (which read the API key) before the launcher's
 * onCreate builds the SDK.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.app.Application;

import melmeLor.beneFile.iteratorForm.callbacks.TenjinTracker;
import melmeLor.commandSupportBuild.logging.AppLog;

public class GameApplication extends Application {
    private static final String TAG = GameApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        memberwiseScList.init(this);
        try {
            TenjinTracker.registerListeners(this, false);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }
}
