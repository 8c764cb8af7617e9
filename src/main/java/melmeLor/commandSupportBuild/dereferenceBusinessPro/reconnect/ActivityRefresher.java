/*
 * Task that, on each execute, asks its PopupManager to prepare asynchronously for the Activity
 * captured at construction.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro.reconnect;

import android.app.Activity;

import app.ads.loader.Task;

/**
 * 以绑定的 Activity 调用 PopupManager
 */
class ActivityRefresher implements Task {
    final PopupManager owner;
    final Activity activity;

    ActivityRefresher(PopupManager manager, Activity activity) {
        this.owner = manager;
        this.activity = activity;
    }

    @Override
    public void execute() {
        // The flags are passed as false, false, true on every run.
        owner.prepareAsync(activity, false, false, true);
    }
}
