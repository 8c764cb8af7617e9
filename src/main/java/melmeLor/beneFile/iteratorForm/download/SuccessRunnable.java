/*
 * Captures one completed download so that listener.onFileReady can run later with the task and
 * file, on whichever thread runs this Runnable.
 */
package melmeLor.beneFile.iteratorForm.download;

import java.io.File;

import melmeLor.beneFile.iteratorForm.http.download.callback.DownloadCallback;

class SuccessRunnable implements Runnable {
	final DownloadCallbackRelay manager;
	final DownloadCallback listener;
	final DownloadTask task;
	final File file;

	SuccessRunnable(DownloadCallbackRelay manager, DownloadCallback listener,
			DownloadTask task, File file) {
		this.manager = manager;
		this.listener = listener;
		this.task = task;
		this.file = file;
	}

	@Override
	public void run() {
		listener.onFileReady(task, file);
	}

}
