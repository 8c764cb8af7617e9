/*
 * Holds the key, url, target file and two callbacks for one download, all mutable through setters.
 * DownloadManager compares key and url to find duplicates. For enqueued downloads the two
 * callbacks are the manager's relays, not the caller's listeners.
 */
package melmeLor.beneFile.iteratorForm.download;

import java.io.File;

import melmeLor.beneFile.iteratorForm.http.download.callback.DownloadCallback;
import melmeLor.beneFile.iteratorForm.http.download.callback.ProgressCallback;

public class DownloadRequest {
	private String key;
	private String url;
	private File targetFile;
	private DownloadCallback listener;
	private ProgressCallback progressListener;

	public DownloadRequest(String key, String url, File targetFile,
			DownloadCallback listener, ProgressCallback progressListener) {
		super();
		this.key = key;
		this.url = url;
		this.targetFile = targetFile;
		this.listener = listener;
		this.progressListener = progressListener;
	}

	public void setListener(DownloadCallback listener) {
		this.listener = listener;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public String getKey() {
		return key;
	}

	public void setTargetFile(File targetFile) {
		this.targetFile = targetFile;
	}

	public File getTargetFile() {
		return targetFile;
	}

	public DownloadCallback getListener() {
		return listener;
	}

	public void setProgressListener(ProgressCallback progressListener) {
		this.progressListener = progressListener;
	}

	public ProgressCallback getProgressListener() {
		return progressListener;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
