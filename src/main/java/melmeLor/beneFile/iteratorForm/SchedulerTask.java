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
            if (Analytics.hideRunnable != null) {
                Analytics.handler.removeCallbacks(Analytics.hideRunnable);
            }
            if (Analytics.pendingList != null) {
                if (!Analytics.dismissPending) {
                    Analytics.pendingList.add(Long.valueOf(Analytics.lastCheck));
                    Analytics.pendingList.add((long) 0);
                    Analytics.dismissPending = true;
                }
                long[] timeArray = new long[Analytics.pendingList.size()];
                Analytics.intervalMs = 0;
                for (int i = 0; i < Analytics.pendingList.size(); i++) {
                    timeArray[i] = Analytics.pendingList.get(i);
                    Analytics.intervalMs = Analytics.intervalMs + Analytics.pendingList.get(i);
                }
                // leave the first pendingState entries out of the total
                for (int i = 0; i < Analytics.pendingState; i++) {
                    Analytics.intervalMs = Analytics.intervalMs - timeArray[i];
                }
                if (Analytics.handler == null) {
                    Analytics.handler = new Handler();
                }
                if (Analytics.hideRunnable != null) {
                    Analytics.handler.removeCallbacks(Analytics.hideRunnable);
                }
                Analytics.hideRunnable = new HideTask(this, timeArray);
                Analytics.handler.postDelayed(Analytics.hideRunnable, delayMillis);
            }
        } catch (
                Exception e) {
            AppLog.logDebug(StringDecoder.decodeWithSeedFirst((byte) -8, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedFirst((byte) -8, new byte[]{}, new byte[]{}) + e.getMessage());
            AppLog.logDebug(StringDecoder.decodeWithSeedFirst((byte) -8, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
