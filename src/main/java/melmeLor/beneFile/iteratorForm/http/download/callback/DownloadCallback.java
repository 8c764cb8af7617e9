/*
 * Reports how a download task ended: the ready file, or an error code with a message.
 */
package melmeLor.beneFile.iteratorForm.http.download.callback;

import java.io.File;

import melmeLor.beneFile.iteratorForm.download.DownloadTask;

/** Final result callback. */
public interface DownloadCallback {
    void onFileReady(DownloadTask task, File file);
    void onError(DownloadTask task, int code, String msg);
}
