package melmeLor.beneFile.iteratorForm;

import android.content.Context;
import android.os.Vibrator;

import melmeLor.commandSupportBuild.logging.AppLog;

// The pattern that SchedulerTask put together, played when its delay is over; repeated from
// SplashOverlay.pendingState (-1: once). Its start is the time later ticks line up with.
class HideTask implements Runnable {
    private static final String TAG = "HideTask";
    final SchedulerTask owner;
    final long[] pattern;

    HideTask(SchedulerTask owner, long[] pattern) {
        this.owner = owner;
        this.pattern = pattern;
    }

    @Override
    public void run() {
        try {
            Vibrator vibrator = (Vibrator) owner.activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(pattern, SplashOverlay.pendingState);
            SplashOverlay.lastShowTime = System.currentTimeMillis();
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }
}
