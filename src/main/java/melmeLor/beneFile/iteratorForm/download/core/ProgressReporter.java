/*
 * Turns byte counts from a transfer into a whole percent for its LoadTask. It forwards at most one
 * update per 100 ms through notifyProgress, but always records the latest percent on the task.
 */
package melmeLor.beneFile.iteratorForm.download.core;

import melmeLor.beneFile.iteratorForm.download.core.listener.LongPairCallback;

class ProgressReporter implements LongPairCallback {
    long lastReportTime = 0;
    final LoadTask loadTask;

    ProgressReporter(LoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void onProgress(long downloadSize, long totalSize) {
        // A cancelled task gets neither notifications nor a progress update.
        if (this.loadTask.cancelled) {
            return;
        }
        // Float division: 512 of 2048 gives 0.25 and so percent 25. A zero total with bytes read
        // gives infinity, which casts to Integer.MAX_VALUE and passes the completion check.
        float p = (float) downloadSize / totalSize;
        int percent = (int) (p * 100.0f);
        long now = System.currentTimeMillis();
        // Report at most every 100 ms, but always report completion.
        if (now - this.lastReportTime > 100 || percent >= 100) {
            this.lastReportTime = now;
            this.loadTask.notifyProgress(totalSize, downloadSize, percent);
        }
        this.loadTask.progress = percent;
    }
}
