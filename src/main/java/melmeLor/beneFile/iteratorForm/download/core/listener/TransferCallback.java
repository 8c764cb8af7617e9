package melmeLor.beneFile.iteratorForm.download.core.listener;

import melmeLor.beneFile.iteratorForm.download.core.LoadRequest;

/**
 * Reports a load task's progress on the main thread: bytes sent so far against the total.
 */
public interface TransferCallback {
    void onProgress(LoadRequest request, long doneBytes, long totalBytes);
}
