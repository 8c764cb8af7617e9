/*
 * Holds one progress value and shows it on a ViewTarget when run, together with the task that
 * produced that value.
 */
package melmeLor.beneFile.iteratorForm.download;

import melmeLor.beneFile.iteratorForm.download.core.target.ViewTarget;

class ViewProgressNotifier implements Runnable {
    final DownloadTask task;
    final ViewTarget handle;
    final int progress;

    ViewProgressNotifier(DownloadTask task, ViewTarget viewTarget, int progress) {
        this.task = task;
        this.handle = viewTarget;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The percentage shown is the one captured at construction, not a later one.
        handle.updateOnMainThread(progress);
    }
}
