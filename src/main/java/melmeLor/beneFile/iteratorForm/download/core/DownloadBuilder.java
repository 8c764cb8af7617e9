/*
 * Collects what a LoaderConfig is built from: an executor, an upload task, a value factory,
 * thread-pool bounds and the application context. Setters return the builder for chaining. build()
 * first fills any unset piece from ExecutorFactory, then hands the builder itself to the
 * LoaderConfig constructor, which reads these package-private fields. The thread bounds shape only
 * the default pool, so they count only when no executor was set before build().
 */
package melmeLor.beneFile.iteratorForm.download.core;

import android.content.Context;

import java.util.concurrent.Executor;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.download.core.config.UploadTask;
import melmeLor.beneFile.iteratorForm.download.core.value.ValueFactory;
import melmeLor.commandSupportBuild.logging.AppLog;

public class DownloadBuilder {
    public static final int DEFAULT_MAX_THREADS = 4;
    public static final int DEFAULT_MIN_THREADS = 3;
    /**
     * Set by ensureDefaults when the executor came from the caller rather than from
     * ExecutorFactory.
     */
    boolean customExecutor;
    Executor executor;
    UploadTask uploader;
    ValueFactory valueFactory;
    Context context = null;
    private int minThreads = DEFAULT_MIN_THREADS;
    private int maxThreads = DEFAULT_MAX_THREADS;

    public DownloadBuilder(Context context) {
        // Keeps the application context rather than the one passed in, so the config does not hold
        // on to an Activity or other short-lived context.
        this.context = context.getApplicationContext();
    }

    private void ensureDefaults() {
        if (this.executor == null) {
            // Reached only when no executor was supplied; the pool uses whatever min and max
            // threads were set before build().
            this.executor = ExecutorFactory.newThreadPool(this.minThreads, this.maxThreads);
        } else {
            this.customExecutor = true;
        }
        if (this.uploader == null) {
            this.uploader = ExecutorFactory.newUploader();
        }
        if (this.valueFactory == null) {
            this.valueFactory = ExecutorFactory.newDecoderFactory();
        }
    }

    public DownloadBuilder setUploader(UploadTask uploader) {
        this.uploader = uploader;
        return this;
    }

    public DownloadBuilder setValueFactory(ValueFactory valueFactory) {
        this.valueFactory = valueFactory;
        return this;
    }

    public DownloadBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    public LoaderConfig build() {
        ensureDefaults();
        return new LoaderConfig(this);
    }

    public DownloadBuilder setMaxThreads(int maxThreads) {
        // Logs an error when an executor is already set, since the count will not reach it, but
        // still goes on to store the value.
        if (this.executor != null) {
            AppLog.logError(LoaderConfig.getDefaultTag(), StringDecoder.decode((byte) 122,
                    new byte[]{},
                    new byte[]{}));
        }
        // Clamped to the range 1 to 10: 0 becomes 1, 16 becomes 10, 6 stays 6.
        if (maxThreads < 1) {
            this.maxThreads = 1;
        } else if (maxThreads > 10) {
            this.maxThreads = 10;
        } else {
            this.maxThreads = maxThreads;
        }
        return this;
    }

    public DownloadBuilder setMinThreads(int minThreads) {
        if (this.executor != null) {
            AppLog.logError(LoaderConfig.getDefaultTag(), StringDecoder.decode((byte) 122,
                    new byte[]{},
                    new byte[]{}));
        }
        // Stored as given, without the clamping that setMaxThreads applies.
        this.minThreads = minThreads;
        return this;
    }
}
