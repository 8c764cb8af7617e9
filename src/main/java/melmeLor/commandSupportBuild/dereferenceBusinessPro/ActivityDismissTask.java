/*
 * Wraps an activity so that running this task passes it to the shared launch controller's
 * initialize method.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.app.Activity;

class ActivityDismissTask implements Runnable {
    final Activity activity;

    ActivityDismissTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SchedulerEntry.launchController.initialize(this.activity);
    }
}
