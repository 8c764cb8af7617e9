package melmeLor.beneFile.iteratorForm.download.core;

import melmeLor.beneFile.iteratorForm.download.core.headers.FileCompressor;
import melmeLor.beneFile.iteratorForm.download.core.value.ValueFactory;

public class RequestContext {
    private ValueFactory decoderFactory;
    private FileCompressor urlResolver;

    public RequestContext(RequestBuilder builder) {
        this.urlResolver = builder.urlResolver;
        this.decoderFactory = builder.decoderFactory;
    }

    public ValueFactory getDecoderFactory() {
        return this.decoderFactory;
    }

    public FileCompressor getUrlResolver() {
        return this.urlResolver;
    }
}
