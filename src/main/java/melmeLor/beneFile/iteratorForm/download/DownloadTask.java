/*
 * Runs one download on whichever thread executes it. It builds an HTTP request for the request's
 * URL, streams the response body into the request's target file, and reports progress and the
 * outcome through the request's callbacks. The byte counts kept during the copy let attachHandle
 * compute a percentage for a view bound later. reportProgress only updates a view that is still
 * visible and still tagged with this request's key.
 */
package melmeLor.beneFile.iteratorForm.download;

import android.os.Handler;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import melmeLor.beneFile.iteratorForm.http.HttpClient;
import melmeLor.beneFile.iteratorForm.download.core.target.ViewTarget;
import melmeLor.beneFile.iteratorForm.http.download.callback.DownloadCallback;
import melmeLor.beneFile.iteratorForm.http.download.callback.ProgressCallback;
import melmeLor.commandSupportBuild.logging.AppLog;

import codec.StringDecoder;

import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask implements Runnable {
    private static final String TAG = StringDecoder.decodeWithSeedFirst((byte) -70, new byte[]{}, new byte[]{});

    private DownloadRequest request;
    private DownloadCallback listener;
    private ProgressCallback progressListener;
    /**
     * Volatile so a view set by attachHandle on one thread is seen by run() and reportProgress on
     * others.
     */
    private volatile ViewTarget handle;
    private DownloadManager manager;

    private boolean silent;
    private long contentLength;
    private long bytesDownloaded;

    public DownloadTask(DownloadRequest request, DownloadManager manager, ViewTarget handle) {
        silent = false;
        this.request = request;
        listener = request.getListener();
        progressListener = request.getProgressListener();
        this.manager = manager;
        this.handle = handle;
    }

    /**
     * A view is stale once the manager's tag for it no longer equals this request's key.
     */
    private boolean isStale(ViewTarget view) {
        return !request.getKey().equals(manager.getTag(view));
    }

    private boolean isCancelled(ViewTarget vh) {
        return vh.isGone();
    }

    private String buildKey(DownloadRequest request) {
        // The HTTP tag joins the request key with the URL's hash code, so equal keys with
        // different URLs give different tags.
        return request.getKey() + request.getUrl().hashCode();
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public DownloadRequest getRequest() {
        return request;
    }

    /**
     * 更新进度
     *
     * @param percent 0-100 的进度值
     */
    public void reportProgress(int percent) {
        // The volatile field is read once, so the checks and the update all use the same view.
        ViewTarget v = handle;
        if (v == null) return;
        if (isCancelled(v) || isStale(v)) return;
        v.updateOnMainThread(percent);
    }

    /**
     * 绑定 View，并通过 Handler 投递当前进度
     */
    public void attachHandle(ViewTarget vh, Handler mainHandler) {
        this.handle = vh;
        if (vh != null) {
            // A zero length is replaced by Integer.MAX_VALUE, so the percentage comes out near 0
            // instead of dividing by zero. For example, 512 of 2048 bytes gives 512/2048 × 100 =
            // 25.
            long total = contentLength != 0 ? contentLength : Integer.MAX_VALUE;
            int percent = (int) ((bytesDownloaded / (float) total) * 100);
            mainHandler.post(new ViewProgressNotifier(this, vh, percent));
        }
    }

    public boolean isSilent() {
        return silent;
    }

    @Override
    public void run() {
        Request httpReq;
        try {
            httpReq = new Request.Builder().url(request.getUrl())
                    .tag(buildKey(request)).build();
        } catch (Exception e) {
            AppLog.logDebug(TAG, e.getMessage());
            if (listener != null) {
                listener.onError(this, DownloadErrorCode.ERROR_EXCEPTION, e.getMessage());
            }
            return;
        }

        // try-with-resources closes the response, and with it the body, whether the copy succeeds
        // or throws.
        try (Response resp = HttpClient.executeRequest(httpReq)) {
            if (resp.isSuccessful()) {
                var body = resp.body();
                long total = body.contentLength();
                InputStream in = body.byteStream();
                try (FileOutputStream out = new FileOutputStream(request.getTargetFile())) {
                    byte[] buffer = new byte[1024];
                    int len;
                    long downloadedSoFar = 0;

                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        downloadedSoFar += len;
                        // Both counters are refreshed on each chunk, so attachHandle can compute a
                        // current percentage for a view bound mid-download.
                        bytesDownloaded = downloadedSoFar;
                        contentLength = total;
                        if (progressListener != null) {
                            progressListener.onProgress(this, downloadedSoFar, total);
                        }
                    }

                    in.close();
                }
                if (listener != null) {
                    listener.onFileReady(this, request.getTargetFile());
                }
            } else {
                if (listener != null) {
                    listener.onError(this, DownloadStatus.STATUS_COMPLETE, resp.toString());
                }
            }
        } catch (IOException e) {
            AppLog.logDebug(TAG, e.getMessage());
            if (listener != null) {
                listener.onError(this, DownloadStatus.status, e.getMessage());
            }
        }
        // Clears the tag of whichever view is bound at the end, which may differ from the view
        // passed to the constructor.
        ViewTarget v = handle;
        if (v != null) {
            manager.removeTag(v);
        }
    }
}
