/*
 * Holds the executor, uploader and value factory for loads, each fixed at construction from a
 * DownloadBuilder and read through getters.
 */
package melmeLor.beneFile.iteratorForm.download.core;

import java.util.concurrent.Executor;

import melmeLor.beneFile.iteratorForm.download.core.config.UploadTask;
import melmeLor.beneFile.iteratorForm.download.core.value.ValueFactory;

public class LoaderConfig {
    private final Executor executor;
    private final UploadTask uploader;
    private final ValueFactory valueFactory;
    /**
     * 空字符串常量
     */
    private static final String EMPTY = "";

    public Executor getExecutor() {
        return executor;
    }

    public UploadTask getUploader() {
        return uploader;
    }

    public ValueFactory getValueFactory() {
        return valueFactory;
    }

    /**
     * LoadTask uses this as its log tag.
     */
    static String getDefaultTag() {
        return EMPTY;
    }

    /**
     * Copies the builder's three fields once, so later reassignment of the builder's fields does
     * not reach this config.
     */
    LoaderConfig(DownloadBuilder builder) {
        this.executor = builder.executor;
        this.uploader = builder.uploader;
        this.valueFactory = builder.valueFactory;
    }
}
