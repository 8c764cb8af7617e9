package melmeLor.beneFile.iteratorForm.download;

import melmeLor.beneFile.iteratorForm.download.core.target.ViewTarget;

class ViewProgressNotifier implements Runnable {
    final DownloadTask task;
    final ViewTarget handle;
    final int progress;

    ViewProgressNotifier(DownloadTask task, ViewTarget ViewTarget, int progress) {
        this.task = task;
        this.handle = ViewTarget;
        this.progress = progress;
    }

    @Override
    public void run() {
        handle.updateOnMainThread(progress);
    }
}
