package melmeLor.beneFile.iteratorForm.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.download.core.target.ViewTarget;
import melmeLor.beneFile.iteratorForm.http.download.callback.DownloadCallback;
import melmeLor.beneFile.iteratorForm.http.download.callback.ProgressCallback;

public class DownloadManager {
	private static DownloadManager instance;
	private DownloadConfig downloadConfig;
	private Context appContext;
	List<DownloadTask> tasks = new ArrayList<DownloadTask>();
	Map<DownloadTask, DownloadCallback> listeners = Collections
			.synchronizedMap(new HashMap<DownloadTask, DownloadCallback>());
	Map<DownloadTask, ProgressCallback> progressListeners = Collections
			.synchronizedMap(new HashMap<DownloadTask, ProgressCallback>());
	Handler mainHandler = new Handler(Looper.getMainLooper());
	private Map<Integer, String> tagsById = Collections
			.synchronizedMap(new HashMap<Integer, String>());
	private DownloadCallback defaultListener = new DownloadCallbackRelay(this);
	private ProgressCallback defaultProgressListener = new ProgressDispatcher(
			this);

	private DownloadManager(Context context) {
		this.appContext = context.getApplicationContext();
	}

	private void checkInitialized() {
		if (downloadConfig == null)
			throw new IllegalStateException(StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{}, (byte) 0xed));
	}

	public static DownloadManager getInstance(Context context) {
		if (instance == null) {
			instance = new DownloadManager(context);
		}
		return instance;
	}

	public void removeTag(ViewTarget viewTarget) {
		tagsById.remove(viewTarget.getViewHash());
	}

	public void putTag(ViewTarget viewTarget, String url) {
		tagsById.put(viewTarget.getViewHash(), url);
	}

	public String getTag(ViewTarget viewTarget) {
		return tagsById.get(viewTarget.getViewHash());
	}

	private String buildFileName(String url) {
		return url.hashCode() + StringDecoder.decodeWithSeed(new byte[]{},(byte) 0xed,new byte[]{}) + System.currentTimeMillis();

	}

	private File createCacheFile(String fileName, int level) {
		File cacheDir = downloadConfig.getDirectory();
		// levels 0 to 2 pick a subdirectory; any other level uses the base directory
		if (level == 0) {
			cacheDir = new File(cacheDir.getAbsolutePath() + File.separator + StringDecoder.decodeWithSeedFirst((byte) 0xed,new byte[]{}, new byte[]{}));
		} else if (level == 1) {
			cacheDir = new File(cacheDir.getAbsolutePath() + File.separator + StringDecoder.decodeWithSeedFirst((byte) 0xed,new byte[]{}, new byte[]{}));
		} else if (level == 2) {
			cacheDir = new File(cacheDir.getAbsolutePath() + File.separator + StringDecoder.decodeWithSeed(new byte[]{},(byte) 0xed,new byte[]{}));
		}
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		String fileName1 = buildFileName(fileName);
		return new File(cacheDir, fileName1);
	}

	private boolean hasTask(String url, String fileName) {
		if (url == null) {
			url = "";
		}
		for (DownloadTask task : tasks) {
			DownloadRequest request = task.getRequest();
			if (url.equals(request.getUrl())
					&& fileName.equals(request.getFileName())) {
				return true;
			}
		}
		return false;
	}
	
	public void pauseTask(String url, String fileName, ViewTarget viewTarget) {
		checkInitialized();
		synchronized (tasks) {
			if (url == null) {
				url = "";
			}
			for (DownloadTask task : tasks) {
				DownloadRequest request = task.getRequest();
				if (url.equals(request.getUrl())
						&& fileName.equals(request.getFileName())) {
					task.attachHandle(viewTarget, mainHandler);
					break;
				}
			}
		}
	}
	
	public synchronized void setDownloadConfig(DownloadConfig downloadConfig) {
		if (downloadConfig == null)
			throw new IllegalArgumentException(StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{}, (byte) 0xed));
		this.downloadConfig = downloadConfig;
	}

	public File downloadSync(String url, String fileName) {
		return downloadSync(
				createCacheFile(fileName, 3),
				url, fileName);
	}

	public File downloadSync(File targetFile, String url, String fileName) {
		return downloadSync(targetFile, url, fileName, null);
	}

	public File downloadSync(File targetFile, String url, String fileName,
			ProgressCallback progressListener) {
		return downloadSync(targetFile, url, fileName, null, progressListener);
	}

	public File downloadSync(File targetFile, String url, String fileName,
			ViewTarget viewTarget, ProgressCallback progressListener) {
		checkInitialized();
		FileCapturingListener captureListener = new FileCapturingListener(this);

		DownloadRequest request = new DownloadRequest(url, fileName,
				targetFile, captureListener, progressListener);
		DownloadTask task = new DownloadTask(request, this, viewTarget);
		task.setSilent(true);
		listeners.put(task, captureListener);
		if (progressListener != null) {
			progressListeners.put(task, progressListener);
		}
		task.run();
		return captureListener.getFile();
	}

	public void enqueue(int level, String url, String fileName,
			DownloadCallback listener) {
		enqueue(level, url, fileName, listener, null);
	}

	public void enqueue(int level, String url, String fileName,
			DownloadCallback listener, ProgressCallback progressListener) {
		enqueue(level, url, fileName, null, listener, progressListener);
	}

	public void enqueue(int level, String url, String fileName,
			ViewTarget viewTarget, DownloadCallback listener,
			ProgressCallback progressListener) {
		checkInitialized();
		synchronized (tasks) {

			if (hasTask(url, fileName))
				return;

			File targetFile = createCacheFile(fileName, level);
			DownloadRequest request = new DownloadRequest(url, fileName,
					targetFile, defaultListener, defaultProgressListener);
			DownloadTask task = new DownloadTask(request, this, viewTarget);

			tasks.add(task);
			if (listener != null) {
				listeners.put(task, listener);
			}

			if (progressListener != null) {
				progressListeners.put(task, progressListener);
			}

			if (viewTarget != null) {
				putTag(viewTarget, request.getUrl());
			}
			downloadConfig.getExecutor().execute(task);
		}
	}
	
}
