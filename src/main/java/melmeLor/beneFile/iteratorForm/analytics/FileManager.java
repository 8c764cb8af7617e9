/*
 * Keeps one static table of TrackerListener objects, keyed by name, and fans analytics callbacks
 * out to them. registerListener fills the table. Each on... method walks all entries and calls the
 * listener method of the same name, passing its arguments through unchanged. An event reaches only
 * the listeners registered before the call, so registration has to come first. HashMap iteration
 * gives no fixed order, so listeners must not rely on being called before or after one another.
 */
package melmeLor.beneFile.iteratorForm.analytics;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Forwards each event to every registered listener; a failing listener is logged and skipped.
 */
public class FileManager {
    /**
     * Log tag used for every debug message this class writes.
     */
    private static final String TAG = StringDecoder.decodeWithSeed(new byte[]{}, (byte) 73, new byte[]{});
    /**
     * Shared by all dispatch methods. Putting an existing key replaces the earlier listener, so
     * each key holds at most one listener. For example, registering "a"→l1 and then "a"→l2 leaves
     * only l2.
     */
    private static HashMap<String, TrackerListener> listeners = new HashMap();

    /**
     * With an empty table the loop body never runs, and the call does nothing.
     */
    public static void onStatus(String key, int status) {
        for (Map.Entry<String, TrackerListener> entry : listeners.entrySet()) {
            TrackerListener listener = entry.getValue();
            if (listener != null) {
                // Only Exception is caught; an Error thrown by a listener escapes and ends the
                // loop, so later listeners miss this event.
                try {
                    listener.onStatus(key, status);
                } catch (Exception e) {
                    // The log line is a decoded prefix followed by the failing listener's key,
                    // with the exception attached.
                    AppLog.logDebug(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 73, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * A listener that does not override onDuration gets the base class's empty body, so the
     * category and interval are simply dropped there.
     */
    public static void onDuration(String category, long interval) {
        for (Map.Entry<String, TrackerListener> entry : listeners.entrySet()) {
            TrackerListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onDuration(category, interval);
                } catch (Exception e) {
                    AppLog.logDebug(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 73, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so registerListener("", l) or
     * registerListener(null, l) only logs and leaves the table unchanged; it never throws.
     */
    public static void registerListener(String key, TrackerListener listener) {
        if (TextUtils.isEmpty(key) || listener == null) {
            AppLog.logDebug(TAG, StringDecoder.decodeWithSeedFirst((byte) 73, new byte[]{}, new byte[]{}));
        } else {
            // A registered listener can't be removed, because nothing here deletes from the table.
            listeners.put(key, listener);
        }
    }

    /**
     * The same Activity instance goes to every listener; by default onActivityPaused does nothing.
     */
    public static void onActivityPaused(Activity activity) {
        for (Map.Entry<String, TrackerListener> entry : listeners.entrySet()) {
            TrackerListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onActivityPaused(activity);
                } catch (Exception e) {
                    AppLog.logDebug(TAG, StringDecoder.decodeWithSeedFirst((byte) 73, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Forwards the screen name as given, so a null name reaches listeners unchanged.
     */
    public static void onScreenView(String screenName) {
        for (Map.Entry<String, TrackerListener> entry : listeners.entrySet()) {
            TrackerListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onScreenView(screenName);
                } catch (Exception e) {
                    AppLog.logDebug(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 73) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Key and property are passed in the same order they arrived; neither is checked here.
     */
    public static void onUserProperty(String key, String property) {
        for (Map.Entry<String, TrackerListener> entry : listeners.entrySet()) {
            TrackerListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onUserProperty(key, property);
                } catch (Exception e) {
                    AppLog.logDebug(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 73) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Sends the user id to every listener, including null if the caller passes null.
     */
    public static void onUserId(String userId) {
        for (Map.Entry<String, TrackerListener> entry : listeners.entrySet()) {
            TrackerListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onUserId(userId);
                } catch (Exception e) {
                    AppLog.logDebug(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 73) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * onActivityStarted is abstract in TrackerListener, so every concrete listener has its own
     * handling for this event.
     */
    public static void onActivityStarted(Activity activity) {
        for (Map.Entry<String, TrackerListener> entry : listeners.entrySet()) {
            TrackerListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onActivityStarted(activity);
                } catch (Exception e) {
                    AppLog.logDebug(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 73, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Listeners without an override ignore this event because the base method is empty.
     */
    public static void onActivityCreated(Activity activity) {
        for (Map.Entry<String, TrackerListener> entry : listeners.entrySet()) {
            TrackerListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onActivityCreated(activity);
                } catch (Exception e) {
                    AppLog.logDebug(TAG, StringDecoder.decodeWithSeedFirst((byte) 73, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Unlike onTrack, this goes to a method with an empty default, so listeners only see it if
     * they override it.
     */
    public static void onEventWithValue(String key, String value) {
        for (Map.Entry<String, TrackerListener> entry : listeners.entrySet()) {
            TrackerListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onEventWithValue(key, value);
                } catch (Exception e) {
                    AppLog.logDebug(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 73, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * A listener that fails while handling an error report is itself only logged, so this call
     * cannot throw an Exception back to the caller.
     */
    public static void onError(String error) {
        for (Map.Entry<String, TrackerListener> entry : listeners.entrySet()) {
            TrackerListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onError(error);
                } catch (Exception e) {
                    AppLog.logDebug(TAG, StringDecoder.decodeWithSeedFirst((byte) 73, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Mirrors onActivityPaused; the default body is also empty.
     */
    public static void onActivityResumed(Activity activity) {
        for (Map.Entry<String, TrackerListener> entry : listeners.entrySet()) {
            TrackerListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onActivityResumed(activity);
                } catch (Exception e) {
                    AppLog.logDebug(TAG, StringDecoder.decodeWithSeedFirst((byte) 73, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * onTrack is abstract, so each concrete listener handles these key/value pairs.
     */
    public static void onTrack(String key, String value) {
        for (Map.Entry<String, TrackerListener> entry : listeners.entrySet()) {
            TrackerListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onTrack(key, value);
                } catch (Exception e) {
                    AppLog.logDebug(TAG, StringDecoder.decodeWithSeedFirst((byte) 73, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }
}
