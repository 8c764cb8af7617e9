package elleNix.bacOverflow.inheritanceLoIncrement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLog;

import melmeLor.beneFile.iteratorForm.taskqueue.TaskQueue;

/** A game activity for the tests: like SplashActivity, it queues a start-up task in onCreate. */
public class EngineTestActivity extends directiveConc {
    static Runnable startupTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (startupTask != null) {
            TaskQueue.enqueueDefault(startupTask, 1);
        }
    }

    /** Waits until the engine thread has run everything queued so far. */
    public void drainEngine() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        queueEvent(latch::countDown);
        if (!latch.await(5, TimeUnit.SECONDS)) {
            throw new AssertionError("engine thread did not run");
        }
    }

    /** The calls that reached the engine stand-in, in order. */
    public static List<String> engineCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("engine")) {
            calls.add(item.msg);
        }
        return calls;
    }
}
