/*
 * Runs one upload and routes each outcome through deliver, which posts to the main handler or runs
 * inline when synchronous. notifyProgress updates the bound ViewTarget only while the registry
 * still tags that view with this request's cache key, and always passes byte counts to the
 * transfer callback. attachTarget lets a view bind during the task, and cancel sets a flag read
 * before work starts. complete removes the task and its view tag from the registry.
 */
package melmeLor.beneFile.iteratorForm.download.core;

import android.os.Handler;

import java.io.IOException;

import melmeLor.beneFile.iteratorForm.download.DownloadErrorCode;
import melmeLor.beneFile.iteratorForm.download.core.target.ViewTarget;
import melmeLor.beneFile.iteratorForm.download.core.value.ValueFactory;
import melmeLor.beneFile.iteratorForm.download.core.value.ValueHolder;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Uploads the request's file: prepares it with the context's resolver, sends it with progress,
 * decodes the answer and reports the result on the main thread (inline when synchronous).
 */
public class LoadTask implements Runnable {
    private static final String TAG = LoaderConfig.getDefaultTag();

    final TaskRegistry registry;
    final LoadRequest request;
    final Handler mainHandler;
    /**
     * Volatile so a target swapped in by attachTarget is seen by runnables on other threads.
     */
    volatile ViewTarget listener;
    /**
     * Checked only once, at the start of run, so a cancel during the upload does not stop it here.
     */
    volatile boolean cancelled;
    /**
     * The percentage handed to a newly attached target.
     */
    int progress;
    private boolean synchronous;

    public LoadTask(TaskRegistry registry, LoadRequest request, ViewTarget target, Handler mainHandler) {
        this.registry = registry;
        this.request = request;
        this.listener = target;
        this.mainHandler = mainHandler;
    }

    public void setSynchronous(boolean synchronous) {
        this.synchronous = synchronous;
    }

    public LoadRequest getRequest() {
        return request;
    }

    private void deliver(Runnable runnable) {
        if (synchronous) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * A target is stale once it is gone or its registry tag is no longer this request's cache key,
     * e.g. after the view was rebound to another request; the cache key must be non-null.
     */
    private boolean isStale(ViewTarget target) {
        return target.isGone() || !request.getCacheKey().equals(registry.getTag(target));
    }

    /**
     * 绑定 View，并通过 Handler 投递当前进度
     */
    public void attachTarget(final ViewTarget target) {
        this.listener = target;
        if (target != null) {
            // Copied into a final local so the posted update shows the value at attach time.
            final int percent = progress;
            // Posted to the main handler even when the task is synchronous.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    target.updateOnMainThread(percent);
                }
            });
        }
    }

    public void cancel() {
        cancelled = true;
        // Besides flagging the task, asks the uploader to drop this request's cache entry.
        registry.getConfig().getUploader().removeCache(request);
    }

    void notifyProgress(final long total, final long done, final int percent) {
        deliver(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the runnable runs, so a target attached after posting
                // still gets this update.
                ViewTarget target = listener;
                if (target != null && !isStale(target)) {
                    target.updateOnMainThread(percent);
                }
                if (request.getTransferCallback() != null) {
                    request.getTransferCallback().onProgress(request, done, total);
                }
            }
        });
    }

    void complete(ViewTarget target) {
        // Unregisters the task, and the target's tag when a target is given, so the registry no
        // longer ties the view to this request.
        registry.removeLoad(this);
        if (target != null) {
            registry.removeTag(target);
        }
    }

    @Override
    public void run() {
        if (cancelled) {
            // the notifier reports a cancelled task with the cancel code
            deliver(new ErrorNotifier(this, DownloadErrorCode.ERROR_UNKNOWN, null));
            return;
        }
        try {
            RequestContext context = request.getContext();
            if (context != null && context.getFileCompressor() != null) {
                // The compressed file's path replaces the original in the request, so later
                // getFilePath calls return it.
                request.filePath = context.getFileCompressor().compressFile(request.getFilePath());
            }
            String response = registry.getConfig().getUploader().upload(request, new ProgressReporter(this));
            ValueFactory factory = registry.getConfig().getValueFactory();
            // A per-request decoder factory overrides the config's default one.
            if (context != null && context.getDecoderFactory() != null) {
                factory = context.getDecoderFactory();
            }
            ValueHolder holder = factory.decode(response);
            if (holder.isValid()) {
                deliver(new SuccessNotifier(this, holder));
            } else {
                // An invalid value is reported as an error, with its display text as the message.
                deliver(new ErrorNotifier(this, DownloadErrorCode.ERROR_UNKNOWN, holder.getDisplayText()));
            }
        } catch (IOException e) {
            AppLog.logDebug(TAG, e.getMessage());
            deliver(new ErrorNotifier(this, DownloadErrorCode.ERROR_IO, e.getMessage()));
        } catch (Exception e) {
            AppLog.logDebug(TAG, e.getMessage());
            deliver(new ErrorNotifier(this, DownloadErrorCode.ERROR_EXCEPTION, e.getMessage()));
        }
    }
}
