/*
 * Wraps another OkHttp RequestBody so that its bytes pass through a ProgressSink on the way out.
 * The sink reports running totals to the listener. Length and content type come unchanged from the
 * delegate.
 */
package melmeLor.beneFile.iteratorForm.download.core.config;

import java.io.IOException;

import melmeLor.beneFile.iteratorForm.download.core.listener.LongPairCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    /**
     * Package-visible so that ProgressSink can call the listener through its owner.
     */
    final LongPairCallback listener;
    private final RequestBody delegate;

    public ProgressRequestBody(RequestBody delegate, LongPairCallback listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    private Sink wrapSink(Sink sink) {
        return new ProgressSink(this, sink);
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A fresh ProgressSink is made on every writeTo, so its counters start again from zero if
        // OkHttp writes the body more than once.
        BufferedSink bufferedSink = Okio.buffer(wrapSink(sink));

        delegate.writeTo(bufferedSink);
        // Without this flush, bytes still held in the buffered wrapper would not reach the
        // counting sink, and the final progress report would be missing.
        bufferedSink.flush();
    }
}
