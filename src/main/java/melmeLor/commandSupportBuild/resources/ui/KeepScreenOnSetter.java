/*
 * Runnable that ActivityStack.enableKeepScreenOn posts to an activity's UI thread; when run, it
 * adds FLAG_KEEP_SCREEN_ON to that activity's window, and the stored stack is not used.
 */
package melmeLor.commandSupportBuild.resources.ui;

import android.app.Activity;
import android.view.WindowManager;

class KeepScreenOnSetter implements Runnable {

    final ActivityStack stack;
    final Activity activity;

    KeepScreenOnSetter(final ActivityStack stack,
                       final Activity activity) {
        this.stack = stack;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
