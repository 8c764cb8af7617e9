/*
 * Drives loopCoCallback through its start, a purchase event, a timer, a session and an index
 * update, then checks what three receivers got: a recording provider registered with FileManager,
 * an observer on setterLo, and the events EventReporter logs. Shared state is reset by reflection
 * first. The main looper is run dry before the checks, so work queued there is delivered before
 * anything is compared.
 */
package melmeLor.oveLockAssembly.guInitialization;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import melmeLor.beneFile.iteratorForm.analytics.AnalyticsProvider;
import melmeLor.beneFile.iteratorForm.analytics.FileManager;
import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.beneFile.iteratorForm.stringNestedOverride.EventReporter;

@RunWith(RobolectricTestRunner.class)
public class LoopCoCallbackTest {

    /**
     * Logs each call as one string in call order, so a single list comparison checks both which
     * calls arrived and their order. A timed call keeps only whether its duration is non-negative,
     * since the real time between startTimer and stopTimer varies.
     */
    static class RecordingProvider extends AnalyticsProvider {
        final List<String> calls = new ArrayList<>();

        @Override public void addDesignEventValue(String event, int value) { calls.add("value " + event + " " + value); }
        @Override public void addTimedEvent(String event, long duration) { calls.add("timed " + event + " " + (duration >= 0)); }
        @Override public void addEvent(String event, String value) { calls.add("event " + event + " " + value); }
        @Override public void initialize(Activity activity) { calls.add("initialize"); }
        @Override public void addErrorEvent(String event, String detail) { calls.add("error " + event); }
        @Override public void onTrack(String screenName) { calls.add("screen " + screenName); }
        @Override public void addEventWithDetail(String event, String detail) { calls.add("detail " + event); }
    }

    /**
     * Keeps only the messages logged under the EventReporter tag that start with "event ", and
     * from each takes the second space-separated word: "event purchase" gives "purchase".
     */
    private static List<String> sentEvents() {
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) {
            if (item.msg.startsWith("event ")) {
                sent.add(item.msg.split(" ")[1]);
            }
        }
        return sent;
    }

    @Test
    public void eventsAndEngineReportsReachTheReportTheListenersAndTheObservers() throws Exception {
        // The report and the analytics start are once per process: start them empty and waiting, as a new
        // process would (earlier tests may have left events in the report or started the analytics).
        Field pending = EventReporter.class.getDeclaredField("pending");
        pending.setAccessible(true);
        ((List<?>) pending.get(EventReporter.getInstance())).clear();
        Field done = EventReporter.class.getDeclaredField("done");
        done.setAccessible(true);
        done.setBoolean(EventReporter.getInstance(), false);
        // The flag is static, so it is cleared by field; otherwise checkAndInitialize may treat
        // the start as already done, and "initialize" would not be recorded.
        ReflectionHelpers.setStaticField(loopCoCallback.class, "initialized", false);
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        RecordingProvider provider = new RecordingProvider();
        FileManager.registerListener("test", provider);
        List<String> observed = new ArrayList<>();
        setterLo.addObserver((key, value) -> observed.add(key + "=" + value));

        loopCoCallback.checkAndInitialize(activity);
        loopCoCallback.onlineFiePrefix("purchase", "sku1");
        loopCoCallback.startTimer("level");
        loopCoCallback.stopTimer("level");
        loopCoCallback.startSession("menu");
        loopCoCallback.updateIndex("stage", 4);
        shadowOf(Looper.getMainLooper()).idle();

        // From the expected list: onlineFiePrefix reaches addEvent, startTimer becomes a screen
        // call and stopTimer the timed one, startSession is a screen call, and updateIndex is a
        // design value.
        assertEquals(Arrays.asList("initialize", "event purchase sku1", "screen level", "timed level true",
                "screen menu", "value stage 4"), provider.calls);
        assertEquals(Arrays.asList("purchase=sku1"), observed);
        // The report keeps every event until the attribution is known, then sends them in order.
        assertEquals(0, sentEvents().size());
        // onDone releases everything held back: five events in call order, with startTimer and
        // stopTimer each giving one "level" entry.
        EventReporter.getInstance().onDone();
        assertEquals(Arrays.asList("purchase", "level", "level", "menu", "stage"), sentEvents());
    }
}
