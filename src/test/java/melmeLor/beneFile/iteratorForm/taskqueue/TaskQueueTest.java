/*
 * Drives the process-wide TaskQueue through Robolectric's main looper: tasks go in through the
 * static enqueue helpers, start() posts them, and idling the looper runs them. The record helper
 * both logs a task's name and asserts it ran on the main thread, so each expected order also
 * checks the thread. The tests cover running urgent tasks first, holding a retryable task while
 * the queue is suspended, and a required task's failure stopping the tasks after it.
 */
package melmeLor.beneFile.iteratorForm.taskqueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskQueueTest {

    /**
     * Names of the recorded tasks in the order they ran; JUnit makes a new test instance per test,
     * so the list starts empty each time.
     */
    private final List<String> ran = new ArrayList<>();

    private Runnable record(String name) {
        return () -> {
            assertTrue(Looper.getMainLooper().isCurrentThread());
            ran.add(name);
        };
    }

    // One queue per process: each test starts from a fresh one and leaves none behind.
    @Before
    @After
    public void reset() {
        TaskQueue.getInstance().destroy();
    }

    @Test
    public void startRunsUrgentTasksFirstThenTheRestInOrderOnTheMainThread() {
        TaskQueue.enqueueSimple(record("plain"), TaskQueue.PRIORITY_NORMAL, false);
        TaskQueue.enqueueDefault(record("urgent-low"), TaskQueue.PRIORITY_LOW);
        // This task throws and records nothing: the expected list leaves it out, and idle() below
        // must not rethrow, unlike the required failure in the last test.
        TaskQueue.enqueue(() -> { throw new IllegalStateException("optional"); }, 0, false, false, true);
        TaskQueue.enqueueUnbound(record("retryable"), TaskQueue.PRIORITY_NORMAL, false, true);
        TaskQueue.enqueueDefault(record("urgent-high"), TaskQueue.PRIORITY_HIGHEST);
        assertFalse(TaskQueue.isQueueEmpty());

        TaskQueue.getInstance().start();
        // Idling runs the messages start() posted, so the queue drains here and is empty and not
        // running afterwards.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("urgent-high", "urgent-low", "plain", "retryable"), ran);
        assertTrue(TaskQueue.isQueueEmpty());
        assertFalse(TaskQueue.getInstance().isRunning());
    }

    @Test
    public void aSuspendedQueueDefersRetryableTasksUntilResume() {
        TaskQueue queue = TaskQueue.getInstance();
        queue.suspend();
        TaskQueue.enqueueUnbound(record("retryable"), TaskQueue.PRIORITY_NORMAL, false, true);
        queue.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.isEmpty());
        assertFalse(TaskQueue.isQueueEmpty());

        queue.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("retryable"), ran);
    }

    @Test
    public void aFailingRequiredTaskStopsTheQueue() {
        TaskQueue.enqueueSimple(() -> { throw new IllegalStateException("required"); }, 0, false);
        TaskQueue.enqueueSimple(record("after"), 0, false);
        TaskQueue.getInstance().start();
        // The required task's exception comes out of idle(); IllegalStateException is a
        // RuntimeException, so assertThrows accepts it.
        assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        // Even an explicit runNext after the failure leaves "after" unrun, so the stopped queue
        // stays stopped.
        TaskQueue.getInstance().runNext();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.isEmpty());
    }
}
