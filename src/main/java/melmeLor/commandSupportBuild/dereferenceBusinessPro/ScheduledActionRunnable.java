/*
 * Picks one of three actions from a feature flag, a stored setting and a cached remote-config
 * value, then runs it on the main thread. The remote value switches to popup preparation; the
 * other two outcomes rerun the launch controller's checks. Off the main thread each action is
 * wrapped in a small task and posted with runOnUiThread.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.app.Activity;
import android.os.Looper;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;
import melmeLor.beneFile.iteratorForm.setterLo;

import elleNix.bacOverflow.inheritanceLoIncrement.memberwiseScList;

class ScheduledActionRunnable implements Runnable {
    @Override
    public void run() {
        // A false feature flag short-circuits the check, so the stored setting is not read at all.
        if (prioStre.featureEnabled && StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}).equals(setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{})))) {
            Activity activity = memberwiseScList.getCurrentActivity();
            // Checking the looper lets the action run at once when already on the main thread,
            // instead of being posted.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                SchedulerEntry.launchController.runChecks(false);
            } else {
                activity.runOnUiThread(new CloseRunnable(this));
            }
        } else if (Boolean.parseBoolean(RemoteConfig.getCachedOrFallback(StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{})))) {
            Activity activity = memberwiseScList.getCurrentActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                macroArrowInteger.getInstance().prepare(activity, false);
            } else {
                activity.runOnUiThread(new DeferredDisplayTask(this, activity));
            }
        } else {
            Activity activity = memberwiseScList.getCurrentActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                SchedulerEntry.launchController.runChecks(false);
            } else {
                activity.runOnUiThread(new ReloadTask(this));
            }
        }
    }
}
