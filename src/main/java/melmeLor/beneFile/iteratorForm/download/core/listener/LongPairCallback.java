package melmeLor.beneFile.iteratorForm.download.core.listener;

/**
 * Raw transfer progress: bytes sent so far against the total byte count.
 */
public interface LongPairCallback {
    void onProgress(long doneBytes, long totalBytes);
}
