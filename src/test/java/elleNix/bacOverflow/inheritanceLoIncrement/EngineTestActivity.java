package elleNix.bacOverflow.inheritanceLoIncrement;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLog;

import melmeLor.beneFile.iteratorForm.taskqueue.TaskQueue;

/**
 * A game activity for the tests: like SplashActivity, it queues a start-up task in onCreate. With the tests' reading
 * of what reached the engine stand-in, and their setting of the app's local config.
 */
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

    /** Sets the app's local config (manifest meta-data): its keys are hidden (""), so one value stands for all. */
    public static void setLocalConfig(Context context, String value) {
        Bundle config = new Bundle();
        config.putString("", value);
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = config;
    }
}
