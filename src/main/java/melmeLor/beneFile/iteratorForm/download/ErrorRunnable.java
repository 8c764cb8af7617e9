/*
 * Captures one failure report so that listener.onError can run later, on whichever thread runs
 * this Runnable. The code code and message are passed through unchanged.
 */
package melmeLor.beneFile.iteratorForm.download;

import melmeLor.beneFile.iteratorForm.http.download.callback.DownloadCallback;

class ErrorRunnable implements Runnable {
	final DownloadCallbackRelay manager;
	final DownloadCallback listener;
	final DownloadTask task;
	final int errorCode;
	final String errorMessage;

	ErrorRunnable(DownloadCallbackRelay manager, DownloadCallback listener,
			DownloadTask task, int errorCode, String errorMessage) {
		this.manager = manager;
		this.listener = listener;
		this.task = task;
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	@Override
	public void run() {
		listener.onError(task, errorCode, errorMessage);
	}

}
