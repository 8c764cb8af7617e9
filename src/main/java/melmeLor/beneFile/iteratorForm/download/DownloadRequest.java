package melmeLor.beneFile.iteratorForm.download;

import java.io.File;

import melmeLor.beneFile.iteratorForm.http.download.callback.DownloadCallback;
import melmeLor.beneFile.iteratorForm.http.download.callback.ProgressCallback;

public class DownloadRequest {
	private String url;
	private String fileName;
	private File targetFile;
	private DownloadCallback listener;
	private ProgressCallback progressListener;

	public DownloadRequest(String url, String fileName, File targetFile,
			DownloadCallback listener, ProgressCallback progressListener) {
		super();
		this.url = url;
		this.fileName = fileName;
		this.targetFile = targetFile;
		this.listener = listener;
		this.progressListener = progressListener;
	}

	public void setListener(DownloadCallback listener) {
		this.listener = listener;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

	public String getUrl() {
		return url;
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

	public void setUrl(String url) {
		this.url = url;
	}
}
