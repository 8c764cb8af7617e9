package melmeLor.commandSupportBuild.logging;

import android.app.Activity;

/**
 * Lifecycle hook of a popup or ad module: told when the host activity is resumed.
 */
public interface ActivityCallback {

    void onActivityResumed(Activity activity);
}
