/*
 * Copies SplashOverlay.pendingList into a timing array and schedules a HideTask on the shared
 * handler after delayMillis, replacing any hide task still pending. It reads and writes overlay
 * state held in SplashOverlay: pendingList, dismissPending, lastCheck, pendingState, intervalMs,
 * handler and hideRunnable.
 */
package melmeLor.beneFile.iteratorForm;

import android.app.Activity;
import android.os.Handler;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class SchedulerTask implements Runnable {
    final Activity activity;
    final boolean flag;
    final long delayMillis;

    SchedulerTask(Activity activity, boolean flag, long delayMillis) {
        this.activity = activity;
        this.flag = flag;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            if (SplashOverlay.hideRunnable != null) {
                SplashOverlay.handler.removeCallbacks(SplashOverlay.hideRunnable);
            }
            // With no pending list nothing new is scheduled, though any pending hide task has
            // already been removed above.
            if (SplashOverlay.pendingList != null) {
                // dismissPending makes sure the lastCheck value and a trailing 0 are appended only
                // once, however often this task runs.
                if (!SplashOverlay.dismissPending) {
                    SplashOverlay.pendingList.add(Long.valueOf(SplashOverlay.lastCheck));
                    SplashOverlay.pendingList.add((long) 0);
                    SplashOverlay.dismissPending = true;
                }
                long[] timeArray = new long[SplashOverlay.pendingList.size()];
                // intervalMs becomes the sum of all entries minus the first pendingState ones. For
                // example, the list [100, 200, 300] with pendingState 1 gives 600 - 100 = 500.
                SplashOverlay.intervalMs = 0;
                for (int i = 0; i < SplashOverlay.pendingList.size(); i++) {
                    timeArray[i] = SplashOverlay.pendingList.get(i);
                    SplashOverlay.intervalMs = SplashOverlay.intervalMs + SplashOverlay.pendingList.get(i);
                }
                // leave the first pendingState entries out of the total
                for (int i = 0; i < SplashOverlay.pendingState; i++) {
                    SplashOverlay.intervalMs = SplashOverlay.intervalMs - timeArray[i];
                }
                // A Handler created here is bound to the looper of the thread running this task.
                if (SplashOverlay.handler == null) {
                    SplashOverlay.handler = new Handler();
                }
                if (SplashOverlay.hideRunnable != null) {
                    SplashOverlay.handler.removeCallbacks(SplashOverlay.hideRunnable);
                }
                // The HideTask receives this task and the copied array, so later changes to the
                // list don't alter its data.
                SplashOverlay.hideRunnable = new HideTask(this, timeArray);
                SplashOverlay.handler.postDelayed(SplashOverlay.hideRunnable, delayMillis);
            }
        } catch (
                Exception e) {
            // Any exception, such as pendingState exceeding the list size, is logged and swallowed
            // here.
            AppLog.logDebug(StringDecoder.decodeWithSeedFirst((byte) -8, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedFirst((byte) -8, new byte[]{}, new byte[]{}) + e.getMessage());
            AppLog.logDebug(StringDecoder.decodeWithSeedFirst((byte) -8, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
