/*
 * Runnable that ActivityStack.disableKeepScreenOn posts to an activity's UI thread; when run, it
 * clears FLAG_KEEP_SCREEN_ON on that activity's window, and the stored stack is not used.
 */
package melmeLor.commandSupportBuild.resources.ui;

import android.app.Activity;
import android.view.WindowManager;

class KeepScreenOnClearer implements Runnable {

    final ActivityStack stack;
    final Activity activity;

    KeepScreenOnClearer(final ActivityStack stack,
                        final Activity activity) {
        this.stack = stack;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
