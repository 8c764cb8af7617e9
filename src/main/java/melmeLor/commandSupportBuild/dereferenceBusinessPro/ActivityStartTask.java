/*
 * Runnable that logs a message, then resets and restarts ad loading for the captured activity,
 * keeping that activity reference until the task runs.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.app.Activity;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class ActivityStartTask implements Runnable {
    final Activity activity;

    ActivityStartTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLog.logInfo(prioStre.getLogTag(), StringDecoder.decodeWithSeedFirst((byte) 52, new byte[]{}, new byte[]{}));
        AdLoadManager.resetAndStart(this.activity);
    }
}
