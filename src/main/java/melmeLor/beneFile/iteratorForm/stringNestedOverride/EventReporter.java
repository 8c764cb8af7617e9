package melmeLor.beneFile.iteratorForm.stringNestedOverride;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * The program's own event report. Events are kept until the install's attribution is known
 * ({@link #onDone()}); then the kept ones are sent in order and later ones go out at once. Events sent without
 * that tag ({@link #sendEventNoTag}) go out at once. Sending writes the event to the log: the program has no
 * report server of its own.
 */
public class EventReporter {
    private static final String TAG = "EventReporter";
    private static final EventReporter INSTANCE = new EventReporter();

    private final List<String[]> pending = new ArrayList<>();
    private boolean done = false;

    private EventReporter() {
    }

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public static void reportSimpleEvent(String key, String value) {
        INSTANCE.sendOrCacheSimpleEvent(key, value);
    }

    public synchronized void sendOrCacheSimpleEvent(String key, String value) {
        if (!done) {
            pending.add(new String[] { key, value });
            AppLog.logDebug(TAG, "kept " + key);
            return;
        }
        send(key, value);
    }

    // The attribution is known: sends the kept events.
    public synchronized void onDone() {
        done = true;
        for (String[] event : pending) {
            send(event[0], event[1]);
        }
        pending.clear();
    }

    public void sendEventNoTag(Context context, String tag, String event) {
        send(tag, event);
    }

    private void send(String key, String value) {
        AppLog.logInfo(TAG, "event " + key + " = " + value);
    }
}
