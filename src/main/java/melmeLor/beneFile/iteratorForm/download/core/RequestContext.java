/*
 * Per-request holder for a decoder factory and a file compressor. Both are copied from a
 * RequestBuilder's fields at construction and exposed through getters, so later changes to the
 * builder are not seen.
 */
package melmeLor.beneFile.iteratorForm.download.core;

import melmeLor.beneFile.iteratorForm.download.core.headers.FileCompressor;
import melmeLor.beneFile.iteratorForm.download.core.value.ValueFactory;

public class RequestContext {
    private ValueFactory decoderFactory;
    private FileCompressor fileCompressor;

    public RequestContext(RequestBuilder builder) {
        this.fileCompressor = builder.fileCompressor;
        this.decoderFactory = builder.decoderFactory;
    }

    public ValueFactory getDecoderFactory() {
        return this.decoderFactory;
    }

    public FileCompressor getFileCompressor() {
        return this.fileCompressor;
    }
}
