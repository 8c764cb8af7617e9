/*
 * Tests two jobs of radCheck. Each of the four post methods sends a controller event that reaches
 * the engine under its own native call name. A list of pending Runnables is run by runPendingTasks
 * and trimmed by removePendingTask.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class radCheckTest {

    @Test
    public void controllerEventsReachTheEngineAndPendingTasksRunUntilRemoved() {
        Robolectric.buildActivity(EngineTestActivity.class).setup();
        radCheck.postEventFull("pad", 1, 2, true, 0.5f, false);
        radCheck.postEvent("pad", 3);
        radCheck.postNamedEvent("pad", 4);
        radCheck.postScaledEvent("pad", 5, 6, 1.5f, true);
        // The events arrive through the main looper, so it is idled before the recorded calls are
        // compared in posting order.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("radCheck.suStDesign(\"pad\", 1, 2, true, 0.5, false)",
                "radCheck.fieldDocumentRob(\"pad\", 3)",
                "radCheck.packageHandlerBusiness(\"pad\", 4)",
                "radCheck.comAssert(\"pad\", 5, 6, 1.5, true)"), EngineTestActivity.engineCalls());

        final List<String> ran = new ArrayList<>();
        Runnable first = () -> ran.add("first");
        Runnable second = () -> ran.add("second");
        radCheck.addPendingTask(first);
        radCheck.addPendingTask(second);
        radCheck.removePendingTask(first);
        // Trace: first was removed, so this run adds only "second"; once second is removed, the
        // next run adds nothing, leaving one entry.
        radCheck.runPendingTasks();
        radCheck.removePendingTask(second);
        radCheck.runPendingTasks();
        assertEquals(Arrays.asList("second"), ran);
    }
}
