/*
 * A Runnable that keeps an activity and, when run, attaches it to macroArrowInteger.instance on
 * the thread that runs it.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.app.Activity;

/**
 * The off-main-thread form of macroArrowInteger.scheduleGame.
 */
class ActivityRunnable implements Runnable {
    final Activity activity;

    ActivityRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        macroArrowInteger.instance.attach(activity);
    }
}
