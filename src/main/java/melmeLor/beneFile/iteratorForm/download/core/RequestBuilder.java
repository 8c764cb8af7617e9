package melmeLor.beneFile.iteratorForm.download.core;

import melmeLor.beneFile.iteratorForm.download.core.headers.FileCompressor;
import melmeLor.beneFile.iteratorForm.download.core.value.ValueFactory;

/**
 * Builds the per-request context of a load: how the local file is prepared and how the answer is decoded.
 */
public class RequestBuilder {
    FileCompressor fileCompressor;
    ValueFactory decoderFactory;

    public RequestBuilder setFileCompressor(FileCompressor fileCompressor) {
        this.fileCompressor = fileCompressor;
        return this;
    }

    public RequestContext build() {
        return new RequestContext(this);
    }
}
