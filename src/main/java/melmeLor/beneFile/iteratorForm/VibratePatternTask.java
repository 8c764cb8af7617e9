package melmeLor.beneFile.iteratorForm;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import melmeLor.commandSupportBuild.logging.AppLog;

// Plays the vibration pattern held in SplashOverlay.pendingList (milliseconds: pause, vibrate, pause, ...) at
// once, repeated from its start or played once; its start is the time later ticks line up with.
class VibratePatternTask implements Runnable {
    private static final String TAG = "VibratePatternTask";
    final Activity activity;
    final boolean fixedRepeat;

    VibratePatternTask(Activity activity, boolean fixedRepeat) {
        this.activity = activity;
        this.fixedRepeat = fixedRepeat;
    }

    @Override
    public void run() {
        try {
            if (SplashOverlay.pendingList == null) {
                AppLog.logDebug(TAG, "no pattern");
                return;
            }
            long[] pattern = new long[SplashOverlay.pendingList.size()];
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = SplashOverlay.pendingList.get(i);
            }
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(pattern, fixedRepeat ? 0 : -1);
            SplashOverlay.lastShowTime = System.currentTimeMillis();
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }
}
