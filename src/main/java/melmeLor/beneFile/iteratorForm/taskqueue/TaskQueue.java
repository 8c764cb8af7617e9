/*
 * Keeps a static priority queue of Task objects and runs them one after another on the main
 * looper. start calls runNext, runNext polls the head, dispatch posts a TaskRunner, and each
 * TaskRunner calls runNext again when its task ends. TaskRunner also reads and writes the queue,
 * suspended, pendingResume and destroyed, so suspend, resume and destroy take effect between
 * tasks, not in the middle of one.
 */
package melmeLor.beneFile.iteratorForm.taskqueue;

import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Singleton task queue with priority scheduling, logging, and suspension support.
 */
public class TaskQueue {

    // --- Priority levels ---
    public static final int PRIORITY_HIGHEST = 20;
    /**
     * Smaller values run first, but only among urgent tasks; Task.compareTo orders non-urgent
     * tasks by sequence alone.
     */
    public static final int PRIORITY_HIGH = 30;
    public static final int PRIORITY_ABOVE_NORMAL = 40;
    public static final int PRIORITY_MEDIUM = 45;
    public static final int PRIORITY_NORMAL = 50;
    public static final int PRIORITY_BACKGROUND = 60;
    public static final int PRIORITY_LOW = 70;
    public static final int PRIORITY_BELOW_NORMAL = 80;
    public static final int PRIORITY_LOWEST = 90;
    public static final int NO_PRIORITY = 0;

    // --- Configuration constants ---
    public static final int ACTIVE_THREAD_COUNT = 1;
    public static final int MAX_RETRIES = 1;
    public static final int RETRY_DELAY_MS = 2000;
    public static final int TIMEOUT_SHORT_MS = 1010;
    public static final int TIMEOUT_LONG_MS = 2000;
    public static final int IDLE_TIMEOUT_MS = 2000;
    public static final int DELAY_MS = 1000;
    public static final boolean ENABLE_LOGGING = true;
    public static final boolean ENABLE_CHECKS = true;
    public static final boolean ALLOW_DUPLICATES = false;

    // --- Internal state ---
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -23);
    private static TaskQueue instance = null;
    /**
     * Head order: urgent before non-urgent, urgent by priority then sequence, the rest by
     * sequence.
     */
    static Queue<Task> queue = new PriorityBlockingQueue<>();
    private Handler handler;
    private boolean running = false;
    private boolean started = false;
    boolean suspended = false;
    boolean pendingResume = false;
    boolean destroyed = false;

    /**
     * Enqueue a Runnable with priority and options.
     */
    public static void enqueue(Runnable runnable, int priority, boolean urgent, boolean retryable, boolean optional) {
        // Built before the null check so a rejected call can still be logged with its fields; it
        // uses up a sequence number without being queued.
        Task task = new Task(runnable, priority, urgent, retryable, optional);

        if (runnable == null) {
            AppLog.logError(TAG, StringDecoder.decode((byte) -23, new byte[]{}, new byte[]{}) + task);
            return;
        }

        AppLog.logDebug(TAG, StringDecoder.decode((byte) -23, new byte[]{}, new byte[]{}) + task);

        // Only adds: if the chain has already drained the queue, the task waits for the next
        // runNext call.
        queue.add(task);
    }

    public static void enqueueUnbound(Runnable runnable, int priority, boolean urgent, boolean retryable) {
        enqueue(runnable, priority, urgent, retryable, false);
    }

    public static void enqueueSimple(Runnable runnable, int priority, boolean urgent) {
        enqueueUnbound(runnable, priority, urgent, false);
    }

    /**
     * Resolves to enqueue(runnable, priority, true, false, false): urgent, not retryable, not
     * optional.
     */
    public static void enqueueDefault(Runnable runnable, int priority) {
        enqueueSimple(runnable, priority, true);
    }

    public static TaskQueue getInstance() {
        // Built on the first call, and again after destroy nulls the field.
        if (instance == null) {
            instance = new TaskQueue();
        }
        return instance;
    }

    public static boolean isQueueEmpty() {
        return queue.size() == 0;
    }

    public boolean isRunning() {
        return running;
    }

    private TaskQueue() {
        // Every task therefore runs on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Begin executing tasks from the queue.
     */
    public void start() {
        // Only the first call starts the chain; later calls do nothing, even after the queue
        // drains.
        if (!started) {
            started = true;
            AppLog.logDebug(TAG, StringDecoder.decode((byte) -23, new byte[]{}, new byte[]{}) + queue.size());
            runNext();
        }
    }

    /**
     * Execute the next task from the queue.
     */
    public synchronized void runNext() {
        if (destroyed) {
            running = false;
            AppLog.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -23));
            return;
        }
        // Each call posts at most one runner, and that runner normally makes the next call.
        if (queue.size() > 0) {
            Task task = queue.poll();
            if (task != null) {
                running = true;
                dispatch(task);
            }
        } else {
            running = false;
            AppLog.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -23));
        }
    }


    private synchronized void dispatch(Task task) {
        try {
            if (task.getRunnable() == null) {
                AppLog.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) -23, new byte[]{}));
            } else {
                AppLog.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -23) + task.toString());
                handler.post(new TaskRunner(this, task));
            }
        } catch (Exception ex) {
            AppLog.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) -23, new byte[]{}) + ex.getMessage());
            // A failure while posting a required task sets destroyed, so later runNext calls
            // return early, then rethrows. For an optional task the failure is only logged, and
            // since nothing was posted the chain stops.
            if (!task.isOptional()) {
                destroyed = true;
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -23), ex.getCause());
            }
        }

    }

    /**
     * Suspend task execution (deferred tasks remain queued).
     */
    public void suspend() {
        suspended = true;
    }


    /**
     * Resume execution and process deferred tasks.
     */
    public void resume() {
        suspended = false;
        // pendingResume is set only when a TaskRunner put a task back, which halted the chain;
        // without it no restart is needed.
        if (pendingResume) {
            pendingResume = false;
            runNext();
        }
    }

    /**
     * Clear all queued tasks and shutdown the handler.
     */
    public void destroy() {
        AppLog.logDebug(
                TAG,
                StringDecoder.decode(new byte[]{}, (byte) -23, new byte[]{})
                        + queue.size()
        );

        // With the queue cleared and the field nulled, the next getInstance builds a fresh
        // instance.
        queue.clear();
        instance = null;
        shutdownHandler();
    }



    public void shutdownHandler() {
        destroyed = true;
        // Drops TaskRunners that are posted but not yet run. Because destroyed is already set, a
        // runner that still reaches runNext returns early.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    public Queue<Task> getQueue() {
        return queue;
    }

    public boolean isSuspended() {
        return suspended;
    }
}
