/*
 * A Runnable that holds an activity and, when run, passes it to the shared launch controller's
 * scheduleActivity on whatever thread runs it.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.app.Activity;

/**
 * The off-main-thread form of SchedulerEntry.startOnActivity.
 */
class ActivityLaunchTask implements Runnable {
    final Activity activity;

    ActivityLaunchTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SchedulerEntry.launchController.scheduleActivity(activity);
    }
}
