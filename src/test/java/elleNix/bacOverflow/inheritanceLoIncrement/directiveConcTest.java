/*
 * Follows one EngineTestActivity through its life. Creation makes it the static context,
 * memberwiseScList's current activity and the top of ActivityStack, hands it to SplashOverlay,
 * starts the engine thread and queues the start-up task; destruction removes it again.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.taskqueue.TaskQueue;
import melmeLor.commandSupportBuild.resources.ui.ActivityStack;

@RunWith(RobolectricTestRunner.class)
public class directiveConcTest {

    @After
    public void tearDown() {
        // startupTask is static, so clearing it stops activities built in later tests from
        // queueing it.
        EngineTestActivity.startupTask = null;
    }

    @Test
    public void createdActivityLoadsTheEngineRunsItsThreadAndStartsTheTaskQueue() throws Exception {
        // Destroys the shared TaskQueue first so this activity's start begins with a fresh queue
        // and the task runs exactly once.
        TaskQueue.getInstance().destroy();
        final List<String> ran = new ArrayList<>();
        // Records the name of the thread that runs the start-up task.
        EngineTestActivity.startupTask = () -> ran.add(Thread.currentThread().getName());
        ActivityController<EngineTestActivity> controller = Robolectric.buildActivity(EngineTestActivity.class).setup();
        EngineTestActivity activity = controller.get();

        assertSame(activity, directiveConc.getContext());
        assertSame(activity, memberwiseScList.getCurrentActivity());
        assertSame(activity, ActivityStack.getInstance().getTopActivity());
        // The start-up overlay was handed the activity and the engine thread.
        assertSame(activity, SplashOverlay.getActivity());
        // The event runs on the engine thread, so drainEngine must finish before the engine log is
        // read.
        SplashOverlay.postEvent("level", "loaded");
        activity.drainEngine();
        assertTrue(EngineTestActivity.engineCalls().contains("SplashOverlay.mouseSol(\"level\", \"loaded\")"));

        // The task queued in onCreate runs only when the main looper idles, and on the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ran.size());
        assertEquals(Looper.getMainLooper().getThread().getName(), ran.get(0));

        final Thread[] engineThread = new Thread[1];
        // queueEvent runs off the main thread; drainEngine waits for it before engineThread is
        // read.
        activity.queueEvent(() -> {
            engineThread[0] = Thread.currentThread();
            conceptIterate.ideGenerateRo("x");
        });
        activity.drainEngine();
        assertNotSame(Looper.getMainLooper().getThread(), engineThread[0]);
        assertTrue(EngineTestActivity.engineCalls().contains("conceptIterate.ideGenerateRo(\"x\")"));

        int registered = ActivityStack.getInstance().getActivityCount();
        // Going through pause, stop and destroy in order, destroy clears the current activity and
        // lowers the stack count by one.
        controller.pause().stop().destroy();
        assertNull(memberwiseScList.getCurrentActivity());
        assertEquals(registered - 1, ActivityStack.getInstance().getActivityCount());
    }
}
