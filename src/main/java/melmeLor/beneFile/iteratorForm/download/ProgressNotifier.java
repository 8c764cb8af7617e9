/*
 * Carries one progress update to the main thread, where the task's own percentage is updated
 * before the caller's listener gets the raw byte counts.
 */
package melmeLor.beneFile.iteratorForm.download;

import melmeLor.beneFile.iteratorForm.http.download.callback.ProgressCallback;

class ProgressNotifier implements Runnable {
	final ProgressDispatcher dispatcher;
	final DownloadTask task;
	final int percent;
	final ProgressCallback progressListener;
	final long downloadedBytes;
	final long totalBytes;

	ProgressNotifier(ProgressDispatcher dispatcher, DownloadTask task,
			int percent, ProgressCallback progressListener,
			long downloadedBytes, long totalBytes) {
		this.dispatcher = dispatcher;
		this.task = task;
		this.percent = percent;
		this.progressListener = progressListener;
		this.downloadedBytes = downloadedBytes;
		this.totalBytes = totalBytes;
	}

	@Override
	public void run() {
		// Runs before the listener, so the listener sees the task already updated.
		task.reportProgress(percent);
		progressListener.onProgress(task, downloadedBytes, totalBytes);
	}

}
