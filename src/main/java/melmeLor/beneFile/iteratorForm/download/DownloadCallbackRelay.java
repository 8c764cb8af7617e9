/*
 * Relays the end of a download to the caller's callback after dropping the task from the manager's
 * listener, progress-listener and task collections, so a finished task is no longer tracked.
 * Silent tasks get the callback on the thread that reported the result. All other tasks have it
 * posted to the manager's main Handler, wrapped in an ErrorRunnable or SuccessRunnable.
 */
package melmeLor.beneFile.iteratorForm.download;

import java.io.File;

import melmeLor.beneFile.iteratorForm.http.download.callback.DownloadCallback;

/**
 * 下载回调分发器：清理任务记录后，静默任务直接回调，否则投递到 Handler 执行
 */
class DownloadCallbackRelay implements DownloadCallback {
    final DownloadManager manager;

    DownloadCallbackRelay(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(DownloadTask task, int status, String message) {
        // The listener is removed rather than read, so a second report for the same task finds
        // null and is dropped.
        DownloadCallback target = manager.listeners.remove(task);
        manager.progressListeners.remove(task);
        synchronized (manager.tasks) {
            manager.tasks.remove(task);
        }

        if (target != null) {
            if (task.isSilent()) {
                target.onError(task, status, message);
            } else {
                manager.mainHandler.post(new ErrorRunnable(this, target, task, status, message));

            }
        }
    }

    @Override
    public void onFileReady(DownloadTask task, File file) {

        DownloadCallback target = manager.listeners.remove(task);
        manager.progressListeners.remove(task);
        synchronized (manager.tasks) {
            manager.tasks.remove(task);
        }
        if (target != null) {
            if (task.isSilent()) {
                target.onFileReady(task, file);
            } else {
                manager.mainHandler.post(new SuccessRunnable(this, target, task, file));
            }
        }
    }
}
