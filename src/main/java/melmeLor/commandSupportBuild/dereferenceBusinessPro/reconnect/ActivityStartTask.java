/*
 * Runnable that logs under LaunchController's tag, then binds the captured Activity to each loader
 * in prioStre.modulesByName. LaunchController.scheduleActivity posts it to the main thread with a
 * one-second delay.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro.reconnect;

import android.app.Activity;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.dereferenceBusinessPro.prioStre;
import melmeLor.commandSupportBuild.logging.AppLog;

import app.ads.loader.BaseAdLoader;

class ActivityStartTask implements Runnable {
    final LaunchController owner;
    final Activity activity;

    ActivityStartTask(LaunchController owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLog.logInfo(LaunchController.tag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0x52));
        // If the map is empty, running this task only logs.
        for (BaseAdLoader controller : prioStre.modulesByName.values()) {
            controller.bindActivity(activity);
        }
    }
}
