/*
 * Process-wide entry point for loads, reached through getInstance() and usable only after init()
 * has supplied a LoaderConfig and built a TaskRegistry from it. The load overloads fill in null
 * for any omitted view target, transfer callback or context and converge on one method. That
 * method tags the view with its cache key, joins an active task with the same key and URL if one
 * exists, and otherwise queues a new LoadTask on the registry's executor. The loadSync overloads
 * build a LoadTask the same way but run it on the calling thread and return what a ResultHolder
 * captured.
 */
package melmeLor.beneFile.iteratorForm.download.core;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.download.core.target.ViewTarget;
import melmeLor.beneFile.iteratorForm.download.core.listener.TaskCallback;
import melmeLor.beneFile.iteratorForm.download.core.listener.TransferCallback;
import melmeLor.commandSupportBuild.logging.AppLog;

public class TaskDispatcher {
    private static final String TAG = StringDecoder.decode((byte) -58,
            new byte[]{},
            new byte[]{});
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * dispatcher.
     */
    private static volatile TaskDispatcher instance;
    private LoaderConfig config;
    /**
     * Bound to the main looper; every LoadTask receives it, so work can be posted back to the UI
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created only by init, so countLoads and attachOrFail depend on init having run first.
     */
    private TaskRegistry registry;

    private TaskDispatcher() {
    }

    private boolean tryAttach(String cacheKey, String url, ViewTarget viewTarget) {
        return this.registry.attachIfActive(cacheKey, url, viewTarget);
    }

    /**
     * Guards both load paths; load catches the resulting exception and only logs it, while
     * loadSync lets it reach the caller.
     */
    private void checkConfig() {
        if (this.config == null) {
            throw new IllegalStateException(StringDecoder.decode((byte) -58,
                    new byte[]{}, new byte[]{}));
        }
    }

    private LoadRequest createRequest(Map<String, String> headers, String cacheKey, String url, String mimeType, String filepath, TaskCallback callback, TransferCallback transferCallback, RequestContext context) {
        return new LoadRequest(headers, cacheKey, url, mimeType, filepath, callback, transferCallback, context);
    }

    public static TaskDispatcher getInstance() {
        if (instance == null) {
            synchronized (TaskDispatcher.class) {
                if (instance == null) {
                    instance = new TaskDispatcher();
                }
            }
        }
        return instance;
    }

    public Object loadSync(Map<String, String> headers, String cacheKey, String url, String mimeType, String filepath) {
        return loadSync(headers, cacheKey, url, mimeType, filepath, null);
    }

    /**
     * Joins a running task for the same cache key and URL. If there is none, the target fails with
     * code 8; if there is, it is tagged with the key.
     */
    public void attachOrFail(String cacheKey, String url, ViewTarget viewTarget) {
        if (viewTarget == null) {
            return;
        }
        if (!this.registry.attachIfActive(cacheKey, url, viewTarget)) {
            viewTarget.fail(8);
        } else {
            this.registry.setTag(viewTarget, cacheKey);
        }
    }

    /**
     * Synchronized so concurrent init calls cannot interleave the config and registry assignments;
     * calling init again replaces the registry, and the new one holds no earlier tasks.
     */
    public synchronized void init(LoaderConfig loaderConfig) {
        if (loaderConfig == null) {
            throw new IllegalArgumentException(StringDecoder.unscramble(new byte[]{}, (byte) -58,
                    new byte[]{}));
        }
        this.config = loaderConfig;
        this.registry = new TaskRegistry(loaderConfig);
    }

    public int countLoads(String mimeType) {
        return this.registry.countLoads(mimeType);
    }

    public void load(Map<String, String> headers, String cacheKey, String url, String mimeType, String filepath, TaskCallback callback) {
        load(headers, cacheKey, url, mimeType, filepath, callback, null);
    }

    public Object loadSync(Map<String, String> headers, String cacheKey, String url, String mimeType, String filepath, RequestContext context) {
        return loadSync(null, headers, cacheKey, url, mimeType, filepath, context);
    }

    public void load(Map<String, String> headers, String cacheKey, String url, String mimeType, String filepath, TaskCallback callback, RequestContext context) {
        load(headers, cacheKey, url, mimeType, filepath, callback, null, context);
    }

    public Object loadSync(ViewTarget viewTarget, Map<String, String> headers, String cacheKey, String url, String mimeType, String filepath, RequestContext context) {
        return loadSync(viewTarget, headers, cacheKey, url, mimeType, filepath, null, context);
    }

    public void load(Map<String, String> headers, String cacheKey, String url, String mimeType, String filepath, TaskCallback callback, TransferCallback transferCallback, RequestContext context) {
        load(null, headers, cacheKey, url, mimeType, filepath, callback, transferCallback, context);
    }

    /**
     * Unlike load, the task is neither added to the registry nor matched against running tasks.
     * countLoads, cancelAll and attachIfActive never see it.
     */
    public Object loadSync(ViewTarget viewTarget, Map<String, String> headers, String cacheKey, String url, String mimeType, String filepath, TransferCallback transferCallback, RequestContext context) {
        checkConfig();
        if (viewTarget != null) {
            this.registry.setTag(viewTarget, cacheKey);
        }
        // Runs the task on the calling thread; the holder captures the result.
        ResultHolder resultHolder = new ResultHolder(this);
        LoadRequest request = createRequest(headers, cacheKey, url, mimeType, filepath, resultHolder, transferCallback, context);
        LoadTask task = new LoadTask(this.registry, request, viewTarget, this.mainHandler);
        // Marks the task synchronous before it runs directly here rather than on the executor.
        task.setSynchronous(true);
        task.run();
        // Returns whatever the holder captured by the time run() returns, or null if no success
        // was reported.
        return resultHolder.getResult();
    }

    public void attachOrFail(String cacheKey, String url, ViewTarget viewTarget, int code) {
        if (viewTarget == null) {
            return;
        }
        if (!this.registry.attachIfActive(cacheKey, url, viewTarget)) {
            // Unlike the three-argument form, the target is told the caller's code through
            // updateOnMainThread instead of failing with code 8.
            viewTarget.updateOnMainThread(code);
        } else {
            this.registry.setTag(viewTarget, cacheKey);
        }
    }

    public void load(ViewTarget viewTarget, Map<String, String> headers, String cacheKey, String url, String mimeType, String filepath, TaskCallback callback, RequestContext context) {
        load(viewTarget, headers, cacheKey, url, mimeType, filepath, callback, null, context);
    }

    /**
     * Every failure inside, including a missing config, is caught and logged at debug level, so
     * the caller gets no exception or callback for it.
     */
    public void load(ViewTarget viewTarget, Map<String, String> headers, String cacheKey, String url, String mimeType, String filepath, TaskCallback callback, TransferCallback transferCallback, RequestContext context) {
        try {
            checkConfig();
            if (viewTarget != null) {
                // Tagging happens before the duplicate check, so a view already tagged with an
                // older key switches to this key even when it joins an existing task.
                this.registry.setTag(viewTarget, cacheKey);
            }
            // Deduplicates only for requests with a view target: a second view asking for the same
            // key and URL attaches to the running task, while target-less requests always start a
            // new task.
            if (viewTarget != null && tryAttach(cacheKey, url, viewTarget)) {
                return;
            }
            LoadRequest request = createRequest(headers, cacheKey, url, mimeType, filepath, callback, transferCallback, context);
            LoadTask task = new LoadTask(this.registry, request, viewTarget, this.mainHandler);
            // submit records the task before executing it, so later calls can find it through
            // attachIfActive.
            this.registry.submit(task);
        } catch (Exception e) {
            AppLog.logDebug(TAG, e.getMessage());
        }
    }
}
