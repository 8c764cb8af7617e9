/*
 * Reports a download task's progress as the bytes received so far against the total byte count.
 */
package melmeLor.beneFile.iteratorForm.http.download.callback;

import melmeLor.beneFile.iteratorForm.download.DownloadTask;

/** Progress callback. */
public interface ProgressCallback {
    void onProgress(DownloadTask task, long downloadedBytes, long totalBytes);
}
