/*
 * Schedules a task to run on the main looper after a delay.
 */
package sdk.core.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread.
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    /**
     * Each call makes a new Handler and returns nothing, so a task posted here cannot be cancelled
     * through this class.
     */
    public static void runOnMainThreadDelayed(Runnable task, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMs);
    }
}
