/*
 * Creates threads for a pool. Each factory records the creating thread's group and a priority when
 * it is built. It also fixes a name prefix around a number taken from a static counter that all
 * factories share. Each new thread is named with that prefix plus the factory's own counter, which
 * starts at 1.
 */
package melmeLor.beneFile.iteratorForm.download.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import codec.StringDecoder;

class NamedThreadFactory implements ThreadFactory {

    /**
     * Shared by every instance, so each factory built gets the next pool number.
     */
    private static final AtomicInteger poolNumber = new AtomicInteger(1);
    private ThreadGroup threadGroup;
    private AtomicInteger threadNumber = new AtomicInteger(1);
    private String namePrefix;
    private int priority;

    public NamedThreadFactory(int priority) {
        this.priority = priority;
        threadGroup = Thread.currentThread().getThreadGroup();
        namePrefix = StringDecoder.decodeWithSeedFirst((byte) 32, new byte[]{},
                new byte[]{}) + poolNumber.getAndIncrement() + StringDecoder.decodeWithSeedFirst((byte) 32, new byte[]{},
                new byte[]{});
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(threadGroup, runnable, namePrefix + threadNumber.getAndIncrement());
        thread.setPriority(priority);
        // A new thread inherits the daemon flag of the thread that creates it, so this turns it
        // back off and every thread is non-daemon.
        if (thread.isDaemon())
            thread.setDaemon(false);
        return thread;
    }
}
