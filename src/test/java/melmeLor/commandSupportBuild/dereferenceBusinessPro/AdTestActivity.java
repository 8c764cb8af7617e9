package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLog;

import elleNix.bacOverflow.inheritanceLoIncrement.directiveConc;

/** A game activity for the ad tests: the base activity with its engine thread. */
public class AdTestActivity extends directiveConc {

    /** Waits until the engine thread has run everything queued so far. */
    void drainEngine() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        queueEvent(latch::countDown);
        if (!latch.await(5, TimeUnit.SECONDS)) {
            throw new AssertionError("engine thread did not run");
        }
    }

    /** The calls that reached the engine stand-in, in order. */
    static List<String> engineCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("engine")) {
            calls.add(item.msg);
        }
        return calls;
    }

    static int count(String tag, String msg) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg != null && item.msg.equals(msg)) {
                n++;
            }
        }
        return n;
    }
}
