/*
 * Builds the default parts of the load setup: a thread pool, the HTTP uploader and the decoder
 * factory that keeps the answer text as the value.
 */
package melmeLor.beneFile.iteratorForm.download.core;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import melmeLor.beneFile.iteratorForm.download.core.config.HttpUploadTask;
import melmeLor.beneFile.iteratorForm.download.core.config.UploadTask;
import melmeLor.beneFile.iteratorForm.download.core.value.ValueFactory;

/**
 * Defaults of the download and load builders.
 */
public class ExecutorFactory {

    public static Executor newThreadPool(int corePoolSize, int maxPoolSize) {
        // With an unbounded queue, extra tasks wait rather than start new threads, so for core 2
        // and max 4 only two threads run; zero keep-alive ends any surplus thread at once.
        return new ThreadPoolExecutor(corePoolSize, maxPoolSize, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(Thread.NORM_PRIORITY));
    }

    public static UploadTask newUploader() {
        return new HttpUploadTask();
    }

    public static ValueFactory newDecoderFactory() {
        return new ValueProducer();
    }
}
