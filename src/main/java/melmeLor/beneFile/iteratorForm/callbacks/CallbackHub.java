/*
 * Keeps process-wide, name-keyed callback registries, split into separate static maps by payload
 * type (integer, string, ad impression event, purchase info) and by channel, plus one map of plain
 * runnables. Each add method stores a callback under a caller-chosen key through putConsumer or
 * putRunnable, and the matching fire method walks that same map through dispatchConsumers or
 * runRunnableMap, handing the value to every callback found. A callback is reached only by the
 * fire method that reads its own map, so registering with addIntListener has no effect on
 * fireIntHandlers. recordMetric packs purchase fields into a new PurchaseInfo before dispatching
 * it, and setCurrentSession and getCurrentSession hold one shared KeyValueEntry that is separate
 * from the maps.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Static registry of named callbacks; registering under an existing key replaces the previous callback.
 */
public class CallbackHub
{
    /**
     * Tag passed as the first argument of every AppLog call in this class, so all of its log lines
     * share one tag.
     */
    private static final String logTag = StringDecoder.decodeWithSeed(new byte[] { }, (byte)26, new byte[] { });
    
    /**
     * Each map is read by exactly one fire method, and the name groups only decide which one. For
     * example, intCallbacks is filled by addIntCallback and read only by fireIntCallbacks.
     */
    private static final HashMap<String, Consumer<Integer>> intCallbacks = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> intHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> intSinks = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> intListeners = new HashMap<>();
    
    private static final HashMap<String, Consumer<Integer>> countCallbacks = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> countListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> countHandlers = new HashMap<>();
    
    private static final HashMap<String, Consumer<String>> stringEventHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> stringSinks = new HashMap<>();
    
    private static final HashMap<String, Consumer<String>> textCallbacks = new HashMap<>();
    private static final HashMap<String, Consumer<String>> textListeners = new HashMap<>();
    private static final HashMap<String, Consumer<String>> textEventListeners = new HashMap<>();
    private static final HashMap<String, Consumer<String>> textStateListeners = new HashMap<>();
    
    /**
     * Receives the event objects passed to fireMessage, unchanged.
     */
    private static final HashMap<String, Consumer<AdImpressionEvent>> messageListeners = new HashMap<>();
    private static final HashMap<String, Consumer<PurchaseInfo>> metricListeners = new HashMap<>();
    
    /**
     * Run with no argument by runAllRunnables. Registration follows the same replace-by-key rule
     * as the consumer maps.
     */
    private static final HashMap<String, Runnable> runnables = new HashMap<>();
    
    /**
     * Stays null until setCurrentSession is first called, so getCurrentSession can return null.
     */
    private static KeyValueEntry currentSession = null;
    
    // Runs every registered runnable; a failing one is logged and does not stop the others.
    private static void runRunnableMap(String tag, HashMap<String, Runnable> m) {
        AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[] { }, (byte)26, new byte[] { }) + tag);
        // HashMap iteration order is unspecified, so runnables run in no guaranteed order. A
        // runnable must not add or remove entries in this map while it runs: the iterator would
        // then throw ConcurrentModificationException outside the try, ending the loop.
        for (String key : m.keySet()) {
            Runnable r = m.get(key);
            if (r == null) continue;
            try {
                r.run();
            }
            catch (Exception e) {
                // Only Exception subclasses are caught here, so an Error thrown by a runnable
                // escapes and skips the remaining entries.
                AppLog.logDebug(logTag, StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26) + tag + StringDecoder.decodeSeedFirst((byte)26, new byte[] { }, new byte[] { }) + e.getMessage());
            }
        }
    }
    
    
    
    
    // Applies every registered function; true if any of them returned true.
    private static <T> boolean applyFunctions(String tag, HashMap<String, Function<T, Boolean>> m, T value) {
        
        AppLog.logInfo(logTag, StringDecoder.decodeSeedFirst((byte)26, new byte[] { }, new byte[] { }) + tag);
        
        boolean shouldReturnTrue = false;
        // The loop does not stop at the first true result, so every function runs even after the
        // outcome is already decided.
        for (String s : m.keySet()) {
            
            Function<T, Boolean> f = m.get(s);
            if (f == null) {
                continue;
            }
            
            try {
                // If a function returns a null Boolean, unboxing it throws NullPointerException.
                // The catch below logs this, and the function counts as not returning true.
                if (f.apply(value))
                    shouldReturnTrue = true;
                
            } catch (Exception e) {
                
                AppLog.logDebug(logTag, StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26) + tag + StringDecoder.decodeSeedFirst((byte)26, new byte[] { }, new byte[] { }) + e.getMessage());
            }
        }
        
        return shouldReturnTrue;
    }
    
    /**
     * Returns the shared entry itself, so every caller sees the same object until
     * setCurrentSession replaces it.
     */
    public static KeyValueEntry getCurrentSession() {
        return currentSession;
    }

    /**
     * The tag argument here only labels the log line; the key that picks the slot is the caller's
     * tag parameter.
     */
    public static void addStringEventHandler(String tag, Consumer<String> c) {
        putConsumer(StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26), stringEventHandlers, tag, c);
    }

    public static void addStringSink(String tag, Consumer<String> c) {
        putConsumer(StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26), stringSinks, tag, c);
    }

    public static void addTextCallback(String tag, Consumer<String> c) {
        putConsumer(StringDecoder.decodeWithSeed(new byte[] { }, (byte)26, new byte[] { }), textCallbacks, tag, c);
    }

    public static void addTextListener(String tag, Consumer<String> c) {
        putConsumer(StringDecoder.decodeSeedFirst((byte)26, new byte[] { }, new byte[] { }), textListeners, tag, c);
    }

    public static void addTextEventListener(String tag, Consumer<String> c) {
        putConsumer(StringDecoder.decodeSeedFirst((byte)26, new byte[] { }, new byte[] { }), textEventListeners, tag, c);
    }

    public static void addTextStateListener(String tag, Consumer<String> c) {
        putConsumer(StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26), textStateListeners, tag, c);
    }

    public static void addIntListener(String tag, Consumer<Integer> c) {
        putConsumer(StringDecoder.decodeSeedFirst((byte)26, new byte[] { }, new byte[] { }), intListeners, tag, c);
    }

    public static void addIntHandler(String tag, Consumer<Integer> c) {
        putConsumer(StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26), intHandlers, tag, c);
    }

    public static void addIntSink(String tag, Consumer<Integer> c) {
        putConsumer(StringDecoder.decodeWithSeed(new byte[] { }, (byte)26, new byte[] { }), intSinks, tag, c);
    }

    public static void addIntCallback(String tag, Consumer<Integer> c) {
        putConsumer(StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26), intCallbacks, tag, c);
    }

    public static void addCountListener(String tag, Consumer<Integer> c) {
        putConsumer(StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26), countListeners, tag, c);
    }

    public static void addCountHandler(String tag, Consumer<Integer> c) {
        putConsumer(StringDecoder.decodeSeedFirst((byte)26, new byte[] { }, new byte[] { }), countHandlers, tag, c);
    }

    public static void addCountCallback(String tag, Consumer<Integer> c) {
        putConsumer(StringDecoder.decodeWithSeed(new byte[] { }, (byte)26, new byte[] { }), countCallbacks, tag, c);
    }

    /**
     * Stores into the runnable map through putRunnable rather than putConsumer, since a Runnable
     * takes no payload.
     */
    public static void addRunnable(String tag, Runnable r) {
        putRunnable(StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26), runnables, tag, r);
    }

    public static void fireStringEventHandlers(String value) {
        dispatchConsumers(StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26), stringEventHandlers, value);
    }

    public static void fireStringSink(String value) {
        dispatchConsumers(StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26), stringSinks, value);
    }

    public static void fireTextCallbacks(String value) {
        dispatchConsumers(StringDecoder.decodeWithSeed(new byte[] { }, (byte)26, new byte[] { }), textCallbacks, value);
    }

    public static void fireTextListeners(String value) {
        dispatchConsumers(StringDecoder.decodeSeedFirst((byte)26, new byte[] { }, new byte[] { }), textListeners, value);
    }

    public static void fireTextEvent(String value) {
        dispatchConsumers(StringDecoder.decodeSeedFirst((byte)26, new byte[] { }, new byte[] { }), textEventListeners, value);
    }

    public static void fireTextStateListeners(String value) {
        dispatchConsumers(StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26), textStateListeners, value);
    }

    /**
     * The int is autoboxed to Integer to fit the Consumer<Integer> map, so listeners never receive
     * null from this path.
     */
    public static void fireIntListeners(int value) {
        dispatchConsumers(StringDecoder.decodeSeedFirst((byte)26, new byte[] { }, new byte[] { }), intListeners, value);
    }

    public static void fireIntHandlers(int value) {
        dispatchConsumers(StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26), intHandlers, value);
    }

    public static void fireIntSinks(int value) {
        dispatchConsumers(StringDecoder.decodeWithSeed(new byte[] { }, (byte)26, new byte[] { }), intSinks, value);
    }

    public static void fireIntCallbacks(int value) {
        dispatchConsumers(StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26), intCallbacks, value);
    }

    public static void fireCountListeners(int value) {
        dispatchConsumers(StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26), countListeners, value);
    }

    public static void fireCountHandlers(int value) {
        dispatchConsumers(StringDecoder.decodeSeedFirst((byte)26, new byte[] { }, new byte[] { }), countHandlers, value);
    }

    public static void fireCountCallbacks(int value) {
        dispatchConsumers(StringDecoder.decodeWithSeed(new byte[] { }, (byte)26, new byte[] { }), countCallbacks, value);
    }

    /**
     * The only method that executes the stored runnables; registering one does not run it.
     */
    public static void runAllRunnables() {
        runRunnableMap(StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26), runnables);
    }

    public static void addMessageListener(String s, Consumer<AdImpressionEvent> f) {
        putConsumer(StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26), messageListeners, s, f);
    }

    public static void addMetricListener(String s, Consumer<PurchaseInfo> f) {
        putConsumer(StringDecoder.decodeSeedFirst((byte)26, new byte[] { }, new byte[] { }), metricListeners, s, f);
    }

    /**
     * The fields are copied as given with no checks, so null strings or a null price reach
     * listeners unchanged.
     */
    public static void recordMetric(String currency, String productId, String orderId, Double price, String receipt) {
        
        // A fresh object is built per call, and that single instance is handed to every metric
        // listener in turn.
        PurchaseInfo pe = new PurchaseInfo();
        pe.currency = currency;
        pe.productId = productId;
        pe.orderId = orderId;
        pe.amount = price;
        pe.receipt = receipt;
        
        // With no metric listeners registered, the PurchaseInfo is built and then dropped after a
        // log line.
        dispatchConsumers(StringDecoder.decodeSeedFirst((byte)26, new byte[] { }, new byte[] { }), metricListeners, pe);
    }

    public static void fireMessage(AdImpressionEvent event) {
        dispatchConsumers(StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26), messageListeners, event);
    }

    /**
     * Follows the same replace-by-key pattern as putConsumer, for maps of boolean-returning
     * functions.
     */
    private static <T> void putFunction(String tag, HashMap<String, Function<T, Boolean>> m, String key, Function<T, Boolean> f) {
        AppLog.logInfo(logTag, StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26) + tag + " " + key);
        if (m.containsKey(key)) {
            m.remove(key);
        }
        m.put(key, f);
    }

    // Passes the value to every registered consumer; a failing one is logged and does not stop the others.
    private static <T> void dispatchConsumers(String tag, HashMap<String, Consumer<T>> m, T value) {
        AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[] { }, (byte)26, new byte[] { }) + tag);
        // Iteration order follows the HashMap, not registration order. A consumer that registers
        // into the same map during dispatch changes its structure and makes the next iterator step
        // throw ConcurrentModificationException, which is outside the try.
        for (String key : m.keySet()) {
            Consumer<T> c = m.get(key);
            // Skips keys mapped to null, which putConsumer stores if given a null consumer. Such a
            // key still occupies its slot until replaced.
            if (c == null) continue;
            try {
                // The same value object goes to each consumer, so changes one consumer makes to a
                // mutable payload are visible to the consumers after it.
                c.accept(value);
            }
            catch (Exception e) {
                AppLog.logDebug(logTag, StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26) + tag + StringDecoder.decodeSeedFirst((byte)26, new byte[] { }, new byte[] { }) + e.getMessage());
            }
        }
    }

    private static <T> void putRunnable(String tag, HashMap<String, Runnable> m, String key, Runnable r) {
        AppLog.logInfo(logTag, StringDecoder.decodeSeedLast(new byte[] { }, new byte[] { }, (byte)26) + tag + " " + key);
        if (m.containsKey(key)) {
            m.remove(key);
        }
        m.put(key, r);
    }

    /**
     * Logs before storing, so each registration shows up in the log with its key even if it
     * replaces an earlier one.
     */
    private static <T> void putConsumer(String tag, HashMap<String, Consumer<T>> m, String key, Consumer<T> c) {
        AppLog.logInfo(logTag, StringDecoder.decodeSeedFirst((byte)26, new byte[] { }, new byte[] { }) + tag + " " + key);
        // After this step the key maps to c whether or not it existed before. For example, adding
        // "a" twice leaves one entry, the second callback, and the first is never called again.
        if (m.containsKey(key)) {
            m.remove(key);
        }
        m.put(key, c);
    }

    /**
     * Each call builds a new entry rather than editing the old one, so an entry obtained earlier
     * from getCurrentSession keeps its old name, value and key.
     */
    public static void setCurrentSession(String name, String value, String key) {
        var session = new KeyValueEntry();
        session.name = name;
        session.value = value;
        session.key = key;
        // The single reference assignment swaps the session in one step; readers see either the
        // whole old entry or the whole new one.
        currentSession = session;
    }
}
