/*
 * Forwards each write to the wrapped sink. After each write it reports the cumulative bytes
 * written and the expected total to the owning body's listener.
 */
package melmeLor.beneFile.iteratorForm.download.core.config;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

class ProgressSink extends ForwardingSink {
    long totalBytes = 0;
    long bytesWritten = 0;
    final ProgressRequestBody owner;

    ProgressSink(ProgressRequestBody owner, Sink delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // Progress is counted only after the delegate accepts the bytes, so a failed write is
        // never reported.
        super.write(source, byteCount);
        // The total is read once, on the first write; an unknown length of -1 is kept and passed
        // through as is.
        if (totalBytes == 0) {
            totalBytes = owner.contentLength();
        }
        bytesWritten += byteCount;
        owner.listener.onProgress(bytesWritten, totalBytes);
    }
}
