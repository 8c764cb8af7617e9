/*
 * Vibrates the device once for the stored number of milliseconds, through the activity's vibrator
 * system service.
 */
package melmeLor.beneFile.iteratorForm;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import melmeLor.commandSupportBuild.logging.AppLog;

// One vibration of the given length.
class VibrateTask implements Runnable {
    private static final String TAG = "VibrateTask";
    final Activity activity;
    final long millis;

    VibrateTask(Activity activity, long millis) {
        this.activity = activity;
        this.millis = millis;
    }

    @Override
    public void run() {
        // Any failure, such as a null vibrator service or a refused vibrate call, is logged at
        // debug level and swallowed, so running this task never throws.
        try {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(millis);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }
}
