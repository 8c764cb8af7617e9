/*
 * Acts on two pieces of shared state: the callback SplashOverlay keeps in hideRunnable on its
 * handler, and the given activity's Vibrator.
 */
package melmeLor.beneFile.iteratorForm;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import melmeLor.commandSupportBuild.logging.AppLog;

// Stops the vibration and a pattern still waiting to be played.
class CancelVibration implements Runnable {
    private static final String TAG = "CancelVibration";
    final Activity activity;

    CancelVibration(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Removing the posted callback first keeps a delayed pattern from starting after the
            // cancel; both fields are checked because either may still be unset.
            if (SplashOverlay.handler != null && SplashOverlay.hideRunnable != null) {
                SplashOverlay.handler.removeCallbacks(SplashOverlay.hideRunnable);
            }
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.cancel();
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }
}
