/*
 * Forwards raw byte progress to the caller's listener for a task and adds an integer percentage.
 * Each update is posted to the main thread as a ProgressNotifier.
 */
package melmeLor.beneFile.iteratorForm.download;

import melmeLor.beneFile.iteratorForm.http.download.callback.ProgressCallback;

class ProgressDispatcher implements ProgressCallback {
	final DownloadManager manager;

	ProgressDispatcher(DownloadManager manager) {
		this.manager = manager;
	}

	@Override
	public void onProgress(DownloadTask task, long downloadedBytes,
			long totalBytes) {

		// A task with no listener in the map gets no update at all.
		ProgressCallback progressListener = manager.progressListeners.get(task);
		if (progressListener != null) {
			// avoid dividing by zero; the listener still gets the original total
			long divisor = totalBytes == 0 ? 1 : totalBytes;
			float decimal = ((float) downloadedBytes) / divisor;
			// The percentage is truncated, not rounded: 512 of 2048 bytes gives 0.25 and so 25,
			// and 2047 of 2048 gives 99.
			int percentage = (int) (decimal * 100);

			manager.mainHandler.post(new ProgressNotifier(this, task,
					percentage, progressListener, downloadedBytes, totalBytes));
		}
	}

}
