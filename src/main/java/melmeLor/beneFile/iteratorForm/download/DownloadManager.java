/*
 * Runs file downloads, either queued on the configured executor or synchronously on the caller's
 * thread. getInstance returns one shared instance, and setDownloadConfig must be called before
 * attachView or any download or enqueue call, or those throw IllegalStateException. enqueue skips
 * a key and url pair that is already in the task list, puts the file in a level-chosen
 * subdirectory and gives the request the manager's relay callbacks. The caller's own callbacks go
 * into maps keyed by task, and ProgressDispatcher reads the progress map to post each update to
 * the main thread. View tags map a view's hash to the key of the request bound to it.
 */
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
	/**
	 * Created lazily by the first getInstance call; contexts passed to later calls are ignored.
	 */
	private static DownloadManager instance;
	private DownloadConfig downloadConfig;
	private Context appContext;
	/**
	 * Guarded by synchronizing on the list itself, as enqueue and attachView both do.
	 */
	List<DownloadTask> tasks = new ArrayList<DownloadTask>();
	Map<DownloadTask, DownloadCallback> listeners = Collections
			.synchronizedMap(new HashMap<DownloadTask, DownloadCallback>());
	Map<DownloadTask, ProgressCallback> progressListeners = Collections
			.synchronizedMap(new HashMap<DownloadTask, ProgressCallback>());
	/**
	 * Bound to the main looper, so runnables posted through it run on the UI thread.
	 */
	Handler mainHandler = new Handler(Looper.getMainLooper());
	private Map<Integer, String> tagsById = Collections
			.synchronizedMap(new HashMap<Integer, String>());
	/**
	 * These relays are installed on every enqueued request in place of the caller's listeners.
	 */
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

	public void putTag(ViewTarget viewTarget, String key) {
		tagsById.put(viewTarget.getViewHash(), key);
	}

	public String getTag(ViewTarget viewTarget) {
		return tagsById.get(viewTarget.getViewHash());
	}

	private String buildFileName(String url) {
		// The current time in the name means repeated downloads of the same url get different
		// files.
		return url.hashCode() + StringDecoder.decodeWithSeed(new byte[]{},(byte) 0xed,new byte[]{}) + System.currentTimeMillis();

	}

	private File createCacheFile(String url, int level) {
		File cacheDir = downloadConfig.getDirectory();
		// levels 0 to 2 pick a subdirectory; any other level uses the base directory
		if (level == 0) {
			cacheDir = new File(cacheDir.getAbsolutePath() + File.separator + StringDecoder.decodeWithSeedFirst((byte) 0xed,new byte[]{}, new byte[]{}));
		} else if (level == 1) {
			cacheDir = new File(cacheDir.getAbsolutePath() + File.separator + StringDecoder.decodeWithSeedFirst((byte) 0xed,new byte[]{}, new byte[]{}));
		} else if (level == 2) {
			cacheDir = new File(cacheDir.getAbsolutePath() + File.separator + StringDecoder.decodeWithSeed(new byte[]{},(byte) 0xed,new byte[]{}));
		}
		// The result of mkdirs is not checked; the file is created in the directory either way.
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		return new File(cacheDir, buildFileName(url));
	}

	private boolean hasTask(String key, String url) {
		// A null key is replaced so that key.equals cannot throw.
		if (key == null) {
			key = "";
		}
		for (DownloadTask task : tasks) {
			DownloadRequest request = task.getRequest();
			if (key.equals(request.getKey())
					&& url.equals(request.getUrl())) {
				return true;
			}
		}
		return false;
	}
	
	public void attachView(String key, String url, ViewTarget viewTarget) {
		checkInitialized();
		synchronized (tasks) {
			if (key == null) {
				key = "";
			}
			for (DownloadTask task : tasks) {
				DownloadRequest request = task.getRequest();
				if (key.equals(request.getKey())
						&& url.equals(request.getUrl())) {
					// Only the first matching task gets the view, because the loop stops there.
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

	public File downloadSync(String key, String url) {
		return downloadSync(
				createCacheFile(url, 3),
				key, url);
	}

	public File downloadSync(File targetFile, String key, String url) {
		return downloadSync(targetFile, key, url, null);
	}

	public File downloadSync(File targetFile, String key, String url,
			ProgressCallback progressListener) {
		return downloadSync(targetFile, key, url, null, progressListener);
	}

	public File downloadSync(File targetFile, String key, String url,
			ViewTarget viewTarget, ProgressCallback progressListener) {
		checkInitialized();
		// task.run executes on this thread, so by the time getFile is called the capture listener
		// has recorded the result.
		FileCapturingListener captureListener = new FileCapturingListener(this);

		DownloadRequest request = new DownloadRequest(key, url,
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

	public void enqueue(int level, String key, String url,
			DownloadCallback listener) {
		enqueue(level, key, url, listener, null);
	}

	public void enqueue(int level, String key, String url,
			DownloadCallback listener, ProgressCallback progressListener) {
		enqueue(level, key, url, null, listener, progressListener);
	}

	public void enqueue(int level, String key, String url,
			ViewTarget viewTarget, DownloadCallback listener,
			ProgressCallback progressListener) {
		checkInitialized();
		synchronized (tasks) {

			// A duplicate returns silently; its listeners are not registered, so this caller gets
			// no callbacks from the running task.
			if (hasTask(key, url))
				return;

			File targetFile = createCacheFile(url, level);
			DownloadRequest request = new DownloadRequest(key, url,
					targetFile, defaultListener, defaultProgressListener);
			DownloadTask task = new DownloadTask(request, this, viewTarget);

			// The task is added under the lock before execute, so a concurrent enqueue of the same
			// key and url sees it and skips.
			tasks.add(task);
			if (listener != null) {
				listeners.put(task, listener);
			}

			if (progressListener != null) {
				progressListeners.put(task, progressListener);
			}

			if (viewTarget != null) {
				putTag(viewTarget, request.getKey());
			}
			downloadConfig.getExecutor().execute(task);
		}
	}
	
}
