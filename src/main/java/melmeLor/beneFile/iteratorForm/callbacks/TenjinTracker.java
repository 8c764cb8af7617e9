/*
 * Wraps the attribution SDK in static helpers. getSdk lazily builds one shared SDK instance from
 * SplashOverlay's current activity and the apiKey that registerListeners sets, and each tracking
 * method sends its event through that instance, quietly doing nothing when no instance can be
 * made. onAppStart connects the SDK, and fetchAttribution then asks for attribution info, copies
 * the answer into FeatureConfig and reports it, retrying every attributionTimeoutMs until
 * attributionReceived is set. trackRunCount and trackLaunchCount keep counters and timestamps in
 * FeatureConfig so chosen run events fire only once. registerListeners has to run before the first
 * getSdk call, because the instance is cached with whatever apiKey held at that moment.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tenjin.android.AttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import java.util.Map;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;
import melmeLor.beneFile.iteratorForm.searMemberRefer.DeviceIdHelper;
import melmeLor.beneFile.iteratorForm.stringNestedOverride.EventReporter;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.krvjh.config.FeatureConfig;

/**
 * Has no instance state: every field is static, so the cached SDK, the retry timestamps and the
 * attribution flags are shared by all callers in the process.
 */
public class TenjinTracker {

    /**
     * These keys are looked up through setterLo.compositionEquivalentCont, and the run-event code
     * sends an event only when the value it finds equals a fixed string.
     */
    public static final String expectedSecondRunKey;
    public static final String appVersionKey;
    public static final String expectedFlagKey;
    public static final String installSourceKey;

    public static final String tenjinClassName;
    /**
     * Event names passed to eventWithName: firstRunEvent and secondRunEvent by trackRunCount on
     * its third run, thirdRunEvent by trackLaunchCount on a launch on a later day.
     */
    public static final String thirdRunEvent;
    public static final String firstRunEvent;
    public static final String secondRunEvent;

    /**
     * runCountKey stores trackRunCount's counter; installCountKey, firstLaunchTimeKey and
     * pendingEventKey store trackLaunchCount's counter, reference timestamp and carried-over flag
     * in FeatureConfig, so they persist across launches.
     */
    public static final String runCountKey;
    public static final String lastLaunchKey;
    public static final String installIdKey;
    public static final String eventKey;
    public static final String sessionKey;
    public static final String firstLaunchTimeKey;
    public static final String pendingEventKey;
    public static final String installCountKey;

    /**
     * debugFlagKey is read from RemoteConfig by isAttributionReady and through setterLo by
     * registerListeners; storeKey decides whether trackTransaction reports anything.
     */
    public static final String debugFlagKey;
    public static final String storeKey;
    /**
     * Tag for this class's own log lines; the attribution callbacks log under separate tags.
     */
    private static final String LOG_TAG;

    // --- Mutable state fields ---
    public static boolean attributionReceived = false;
    /**
     * Stamped each time connectSdk starts an attribution request.
     */
    private static long connectStartMs = 0L;
    private static String attributionId = "";
    /**
     * Overwritten by both registerListeners and isAttributionReady, so it holds whichever of them
     * ran last.
     */
    private static boolean enabled = false;
    /**
     * Set by registerListeners and read only when getSdk first creates the SDK.
     */
    public static String apiKey = "";
    /**
     * Cached by getSdk; once set, later calls return it without applying the settings again.
     */
    public static TenjinSDK sdkInstance = null;
    /**
     * Set the first time an answer is processed; it is never reset, so the fallback splash event
     * at the end of onSuccess is posted at most once per process.
     */
    private static boolean attributionHandled = false;
    /**
     * Used both as the retry delay and as the minimum gap between answers and a new request: 5000
     * ms.
     */
    private static long attributionTimeoutMs = 5000L;
    /**
     * Starts at 0, so on the first request now minus 0 is far above the timeout and the gap check
     * passes.
     */
    private static long lastAttributionMs = 0L;
    private static final int pollIntervalMs = 1000;

    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms.
     */
    public static final long ONE_DAY_MS = 86_400_000L;

    static {
        // Every name and key above is filled once here, when the class loads, so they can be final
        // and never change during the process.
        LOG_TAG = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{});
        expectedSecondRunKey = StringDecoder.decodeSeedFirst((byte) -37, new byte[]{}, new byte[]{});
        appVersionKey = StringDecoder.decodeSeedFirst((byte) -37, new byte[]{}, new byte[]{});
        expectedFlagKey = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{});
        installSourceKey = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{});
        storeKey = StringDecoder.decodeSeedFirst((byte) -37, new byte[]{}, new byte[]{});
        tenjinClassName = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37);
        thirdRunEvent = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{});
        firstRunEvent = StringDecoder.decodeSeedFirst((byte) -37, new byte[]{}, new byte[]{});
        secondRunEvent = StringDecoder.decodeSeedFirst((byte) -37, new byte[]{}, new byte[]{});
        runCountKey = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37);
        lastLaunchKey = StringDecoder.decodeSeedFirst((byte) -37, new byte[]{}, new byte[]{});
        installIdKey = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37);
        eventKey = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{});
        sessionKey = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37);
        firstLaunchTimeKey = StringDecoder.decodeSeedFirst((byte) -37, new byte[]{}, new byte[]{});
        pendingEventKey = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{});
        installCountKey = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{});
        debugFlagKey = StringDecoder.decodeSeedFirst((byte) -37, new byte[]{}, new byte[]{});
    }

    public static void initialize(Activity activity, Application application, boolean flag) {
    }

    public static void onActivityResumed(Activity activity) {
    }

    public static void onActivityPaused(Activity activity) {
    }

    /**
     * Logs the name every time, but sends it only when RemoteConfig.isFlag11 is on and an SDK
     * instance can be built.
     */
    public static void trackEvent(String eventName) {
        AppLog.logInfo(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37) + eventName);
        if (!RemoteConfig.isFlag11()) return;
        TenjinSDK sdk = getSdk();
        if (sdk != null) sdk.eventWithName(eventName);
    }

    // Sends the run events once the stored run count reaches 3.
    public static void trackRunCount() {
        // Any exception is logged and skips the counter write at the end, so a failed run is not
        // counted.
        try {
            // The default of 1 makes the first call see 1 and store 2. Calls one to three see 1, 2
            // and 3, and the third stores 4; after that every call returns early below without
            // writing, so the counter stays at 4.
            int runCount = FeatureConfig.getInt(runCountKey, 1);
            AppLog.logDebug(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37) + runCount);

            // Once past 3 the method does nothing, which keeps both run events from being sent
            // twice.
            if (runCount > 3) {
                AppLog.logDebug(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37));
                return;
            }

            if (runCount == 3) {
                AppLog.logDebug(LOG_TAG,
                    StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{}));
                // The first run event needs the value stored under appVersionKey to equal a fixed
                // string.
                if (StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{})
                        .equals(setterLo.compositionEquivalentCont(appVersionKey))) {
                    TenjinSDK sdk = getSdk();
                    if (sdk != null) sdk.eventWithName(firstRunEvent);
                    AppLog.logDebug(LOG_TAG,
                        StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{}));
                }

                // The second run event also needs the install to be under a day old, a stored
                // boolean set to true, and the expectedFlagKey value to match.
                if (setterLo.isInstallWithinDay()) {
                    AppLog.logDebug(LOG_TAG,
                        StringDecoder.decodeSeedFirst((byte) -37, new byte[]{}, new byte[]{})
                        + FeatureConfig.getBoolean(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{}), false));

                    if (FeatureConfig.getBoolean(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{}), false)
                            && StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{})
                            .equals(setterLo.compositionEquivalentCont(expectedFlagKey))) {
                        TenjinSDK sdk = getSdk();
                        if (sdk != null) sdk.eventWithName(secondRunEvent);
                        AppLog.logDebug(LOG_TAG,
                            StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37));
                    }
                }
            }

            // Runs for counts 1 to 3, after any events are sent, so the run that fires events
            // moves the counter to 4.
            FeatureConfig.putInt(runCountKey, runCount + 1);
        } catch (Exception e) {
            AppLog.logDebug(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Recomputes the shared enabled flag as a side effect: it is true only when the remote flag is
     * on and attributionId is non-empty.
     */
    static boolean isAttributionReady(boolean withDayCheck) {
        enabled = RemoteConfig.getBooleanOr(debugFlagKey, false)
            && !TextUtils.isEmpty(attributionId);
        long launchTime = setterLo.getFirstLaunchTime();
        if (!withDayCheck) return enabled;
        // With the day check, first launch must be at most ONE_DAY_MS ago: 23 h gives 82,800,000 ≤
        // 86,400,000 and passes, while 25 h gives 90,000,000 and fails.
        return enabled && System.currentTimeMillis() - launchTime <= ONE_DAY_MS;
    }

    /**
     * Same gate and send as trackEvent, with no log line.
     */
    public static void trackSilentEvent(String eventName) {
        if (!RemoteConfig.isFlag11()) return;
        TenjinSDK sdk = getSdk();
        if (sdk != null) sdk.eventWithName(eventName);
    }

    // Only forwards events contained in the configured list.
    static void trackAllowedEvent(String eventName) {
        AppLog.logInfo(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{}) + eventName);

        // Membership is tested with contains on the collection setterLo returns, and both branches
        // log the name, so a dropped event still shows in the log.
        if (!setterLo.getForwardedEvents().contains(eventName)) {
            AppLog.logInfo(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{}) + eventName);
            return;
        }

        AppLog.logInfo(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -37, new byte[]{}, new byte[]{}));
        TenjinSDK sdk = getSdk();
        if (sdk != null) sdk.eventWithName(eventName);
    }

    private static void fetchAttribution(TenjinSDK sdk, Activity activity) {
        AppLog.logInfo(LOG_TAG,
            StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{}));
        try {
            try {
                // Returns early unless the named class can be loaded, so the request is made only
                // when that class is present at runtime.
                Class.forName(StringDecoder.decodeSeedFirst((byte) -37, new byte[]{}, new byte[]{}));
            } catch (ClassNotFoundException e) {
                AppLog.logVerbose(LOG_TAG,
                    StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37));
                return;
            }

            if (sdk == null) {
                AppLog.logVerbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{}));
                return;
            }
            // Measured before the retry is scheduled. The retry below is posted even when this
            // call then stops for being too soon, and new Handler() binds to the calling thread's
            // looper, so this code has to run on a thread that has one.
            long sinceLastAttribution = System.currentTimeMillis() - lastAttributionMs;

            // Connects again once the timeout has passed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppLog.logInfo(
                        StringDecoder.decodeWithSeed(new byte[]{}, (byte) 103, new byte[]{}),
                        StringDecoder.decodeSeedFirst((byte) 103, new byte[]{}, new byte[]{}));
                    // connectSdk calls fetchAttribution again only while attributionReceived is
                    // false, so this chain of 5000 ms retries ends once an attribution value has
                    // been stored.
                    connectSdk(activity);
                }
            }, attributionTimeoutMs);

            // A request was made too recently.
            if (sinceLastAttribution < attributionTimeoutMs) {
                // Example: with the 5000 ms timeout, a call 3000 ms after the last answer logs and
                // returns here, leaving only the scheduled retry to try again.
                AppLog.logError(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37));
                return;
            }

            sdk.getAttributionInfo(new AttributionInfoCallback() {
                @Override
                public void onSuccess(Map<String, String> result) {
                    try {
                        // Stamped on every answer, null included, so the gap check counts from the
                        // last answer rather than the last request.
                        lastAttributionMs = System.currentTimeMillis();
                        if (result == null) {
                            AppLog.logDebug(
                                StringDecoder.decodeWithSeed(new byte[]{}, (byte) 103, new byte[]{}),
                                StringDecoder.decodeWithSeed(new byte[]{}, (byte) 103, new byte[]{})
                            );
                            // A null answer returns before the fallback at the end, so no splash
                            // event is posted for it.
                            return;
                        }

                        AppLog.logInfo(
                            StringDecoder.decodeWithSeed(new byte[]{}, (byte) 103, new byte[]{}),
                            StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 103)
                            + result.toString()
                        );

                        // A value already stored under this key wins: it is reported,
                        // attributionReceived is set and the rest of the answer is not stored, and
                        // the splash fallback is skipped too.
                        String cachedId = FeatureConfig.getString(
                            StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 103),
                            ""
                        );

                        if (!TextUtils.isEmpty(cachedId)) {
                            AppLog.logInfo(
                                StringDecoder.decodeWithSeed(new byte[]{}, (byte) 103, new byte[]{}),
                                StringDecoder.decodeWithSeed(new byte[]{}, (byte) 103, new byte[]{}) + cachedId
                            );
                            EventReporter.getInstance().sendOrCacheSimpleEvent(
                                StringDecoder.decodeSeedFirst((byte) 103, new byte[]{}, new byte[]{}),
                                cachedId
                            );
                            attributionReceived = true;
                            return;
                        }

                        // Stores every non-empty key/value pair
                        for (Map.Entry<String, String> entry : result.entrySet()) {
                            String key   = entry.getKey();
                            String value = entry.getValue();
                            AppLog.logInfo(
                                StringDecoder.decodeWithSeed(new byte[]{}, (byte) 103, new byte[]{}),
                                StringDecoder.decodeSeedFirst((byte) 103, new byte[]{}, new byte[]{}) + key
                            );
                            AppLog.logInfo(
                                StringDecoder.decodeWithSeed(new byte[]{}, (byte) 103, new byte[]{}),
                                StringDecoder.decodeWithSeed(new byte[]{}, (byte) 103, new byte[]{}) + value
                            );
                            // TextUtils.isEmpty treats null as empty, so entries with a null or
                            // empty key or value are not stored.
                            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) continue;

                            // Stored under a fixed prefix plus the answer's key, so each key gets
                            // its own entry and a later answer with the same key overwrites it.
                            FeatureConfig.putString(StringDecoder.decodeSeedFirst((byte) 103, new byte[]{}, new byte[]{})
                                + key, value);
                        }

                        // Three single keys are also copied to their own storage keys, each in its
                        // own try, so a failure on one does not stop the others.
                        if (result.containsKey(StringDecoder.decodeSeedFirst((byte) 103, new byte[]{}, new byte[]{}))) {
                            try {
                                FeatureConfig.putString(
                                    StringDecoder.decodeWithSeed(new byte[]{}, (byte) 103, new byte[]{}),
                                    result.get(StringDecoder.decodeSeedFirst((byte) 103, new byte[]{}, new byte[]{}))
                                );
                            } catch (Exception e) {
                                AppLog.logDebug(
                                    StringDecoder.decodeWithSeed(new byte[]{}, (byte) 103, new byte[]{}),
                                    e.getMessage()
                                );
                            }
                        }

                        if (result.containsKey(StringDecoder.decodeSeedFirst((byte) 103, new byte[]{}, new byte[]{}))) {
                            try {
                                FeatureConfig.putString(
                                    StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 103),
                                    result.get(StringDecoder.decodeSeedFirst((byte) 103, new byte[]{}, new byte[]{}))
                                );
                            } catch (Exception e) {
                                AppLog.logDebug(
                                    StringDecoder.decodeWithSeed(new byte[]{}, (byte) 103, new byte[]{}),
                                    e.getMessage()
                                );
                            }
                        }

                        if (result.containsKey(StringDecoder.decodeSeedFirst((byte) 103, new byte[]{}, new byte[]{}))) {
                            try {
                                FeatureConfig.putString(
                                    StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 103),
                                    result.get(StringDecoder.decodeSeedFirst((byte) 103, new byte[]{}, new byte[]{}))
                                );
                            } catch (Exception e) {
                                AppLog.logDebug(
                                    StringDecoder.decodeWithSeed(new byte[]{}, (byte) 103, new byte[]{}),
                                    e.getMessage()
                                );
                            }
                        }

                        if (result.containsKey(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 103, new byte[]{}))) {
                            try {
                                // Marked handled before anything that can throw, so the fallback
                                // at the end cannot post a second splash event even when this
                                // branch fails.
                                attributionHandled = true;
                                String attributionValue = result.get(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 103, new byte[]{}));
                                // Several known values are replaced by one common value
                                if (StringDecoder.decodeSeedFirst((byte) 103, new byte[]{}, new byte[]{}).equalsIgnoreCase(attributionValue)
                                        || StringDecoder.decodeSeedFirst((byte) 103, new byte[]{}, new byte[]{}).equalsIgnoreCase(attributionValue)
                                        || StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 103).equalsIgnoreCase(attributionValue)
                                        || StringDecoder.decodeWithSeed(new byte[]{}, (byte) 103, new byte[]{}).equalsIgnoreCase(attributionValue)) {
                                    attributionValue = StringDecoder.decodeSeedFirst((byte) 103, new byte[]{}, new byte[]{});
                                }
                                // Stored even when the value is empty.
                                FeatureConfig.putString(
                                    StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 103), attributionValue);
                                // Only a non-empty value ends the retries; an empty one leaves
                                // attributionReceived false, so the next scheduled connect asks
                                // again.
                                if (!TextUtils.isEmpty(attributionValue)) {
                                    attributionReceived = true;
                                }
                                // The splash event is posted before the report, which goes to the
                                // main thread below.
                                SplashOverlay.postEvent(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 103));
                                // attributionValue is reassigned above, so Java will not let the
                                // anonymous class capture it; this final copy is captured instead.
                                String reportedValue = attributionValue;
                                // Runs the report on the main looper whatever thread delivers the
                                // callback, calling onDone before sending the value.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventReporter.getInstance().onDone();
                                        EventReporter.getInstance().sendOrCacheSimpleEvent(
                                            StringDecoder.decodeSeedFirst((byte) 42, new byte[]{}, new byte[]{}),
                                            reportedValue
                                        );
                                    }
                                });
                            } catch (Exception e) {
                                AppLog.logDebug(
                                    StringDecoder.decodeWithSeed(new byte[]{}, (byte) 103, new byte[]{}),
                                    e.getMessage()
                                );
                            }
                        }
                        // Covers answers without the attribution key, so SplashOverlay still gets
                        // its event once.
                        if (!attributionHandled) {
                            attributionHandled = true;
                            SplashOverlay.postEvent(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 103));
                        }
                    } catch (Exception e) {
                        AppLog.logDebug(
                            StringDecoder.decodeWithSeed(new byte[]{}, (byte) 103, new byte[]{}),
                            e.getMessage()
                        );
                    }
                }
            });
        } catch (Exception e) {
            AppLog.logDebug(LOG_TAG, e.getMessage());
        }
    }

    // Creates and configures the SDK on first use; null while no activity is available.
    static TenjinSDK getSdk() {
        // Settings are applied only on creation; every later call returns the cached instance
        // untouched.
        if (sdkInstance != null) return sdkInstance;

        Activity activity = SplashOverlay.getActivity();
        // Callers treat null as "skip sending", so events tracked before an activity is available
        // are dropped.
        if (activity == null) return null;

        try {
            // Built with the current apiKey, so registerListeners must have run before this point.
            sdkInstance = TenjinSDK.getInstance(activity, apiKey);

            // Lets the SDK cache events it cannot send right away.
            sdkInstance.setCacheEventSetting(Boolean.TRUE);
            sdkInstance.appendAppSubversion(setterLo.getAppSubversion());

            sdkInstance.setAppStore(TenjinSDK.AppStoreType.googleplay);
            // The customer user id comes from DeviceIdHelper, and it is read back from the SDK
            // just below for the session record.
            sdkInstance.setCustomerUserId(DeviceIdHelper.getDeviceIdentifier());

            FeatureConfig.putString(
                    StringDecoder.decodeSeedFirst((byte) -37, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeSeedFirst((byte) -37, new byte[]{}, new byte[]{})
            );

            // Publishes this session to CallbackHub with the SDK's installation id and customer
            // id, once per created instance.
            CallbackHub.setCurrentSession(
                    StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37),
                    sdkInstance.getAnalyticsInstallationId(),
                    sdkInstance.getCustomerUserId()
            );
            return sdkInstance;

        } catch (Exception e) {
            AppLog.logDebug(LOG_TAG, e.getMessage());
            return null;
        }
    }

    public static void connectSdk(Activity activity) {
        AppLog.logInfo(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37));
        try {
            TenjinSDK sdk = getSdk();
            if (sdk != null) {
                // connect is called on every call, retries included, while an attribution request
                // is made only until one has been received.
                sdk.connect();
                if (!attributionReceived) {
                    connectStartMs = System.currentTimeMillis();
                    fetchAttribution(sdk, activity);
                }
            }
        } catch (Exception e) {
            AppLog.logDebug(LOG_TAG, e.getMessage());
        }
        // Runs even when the SDK could not be built or connect threw, and a new EventLogListener
        // is passed in on every call, retries included.
        if (RemoteConfig.isFlag05()) {
            setterLo.setStringListener(new EventLogListener());
        }
    }

    /**
     * Connects first, so the instance trackLaunchCount gets from getSdk is the one connectSdk just
     * built.
     */
    public static void onAppStart(Activity activity) {
        connectSdk(activity);
        trackLaunchCount(activity);
    }

    public static void registerListeners(Application app, boolean flag) {
        // Sets the key getSdk uses, so this has to come before the first SDK call.
        apiKey  = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{}));
        // Boolean.parseBoolean gives true only for "true" in any case, so a missing or other value
        // leaves enabled false.
        enabled = Boolean.parseBoolean(setterLo.compositionEquivalentCont(debugFlagKey));

        // Hooks each consumer into CallbackHub under its own name; the consumers then run whenever
        // CallbackHub dispatches to that name.
        CallbackHub.addMessageListener(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37), new AdImpressionConsumer());
        CallbackHub.addTextCallback(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37), new FlaggedEventConsumer());
        CallbackHub.addTextStateListener(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37), new UnflaggedEventConsumer());
        CallbackHub.addIntCallback(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37), new IntegerTriggerConsumerA());
        CallbackHub.addCountListener(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37), new IntegerTriggerConsumerB());
        CallbackHub.addTextEventListener(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37), new LoggingEventConsumer());
        CallbackHub.addMetricListener(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37), new PurchaseForwardConsumer());
        CallbackHub.addStringEventHandler(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37), new StringForwardConsumerB());
        CallbackHub.addStringSink(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37), new StringForwardConsumerA());
        CallbackHub.addTextListener(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37), new StringForwardConsumerC());
    }

    public static void trackTransaction(PurchaseInfo transaction) {
        // Reports a purchase only when the value under storeKey equals a fixed string; otherwise
        // it logs an error and returns.
        if (!StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{})
                .equals(setterLo.compositionEquivalentCont(storeKey))) {
            AppLog.logErrorMessage(StringDecoder.decodeSeedFirst((byte) -37, new byte[]{}, new byte[]{}));
            return;
        }
        AppLog.logDebugMessage(StringDecoder.decodeSeedFirst((byte) -37, new byte[]{}, new byte[]{}));
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            // The quantity argument is always 1.
            sdk.transaction(
                transaction.currency,
                transaction.receipt,
                1,
                transaction.amount,
                transaction.productId,
                transaction.orderId
            );
        }
    }

    // Counts launches on different days and sends the third run event on the second one.
    private static void trackLaunchCount(Activity activity) {
        try {
            // 0 means no reference time has been stored yet.
            long storedFirstLaunch = FeatureConfig.getLong(firstLaunchTimeKey, 0L);
            // Defaults to 1 and grows to at most 2, so at most one launch on a later day is
            // counted.
            int launchCount = FeatureConfig.getInt(installCountKey, 1);

            // Once 2 is reached nothing more is stored or sent on any later launch.
            if (launchCount >= 2) {
                AppLog.logDebug(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -37, new byte[]{}, new byte[]{}));
                return;
            }

            long now = System.currentTimeMillis();
            // The first call stores now as the reference, so the window check below passes on that
            // same call.
            if (storedFirstLaunch == 0L) {
                FeatureConfig.putLong(firstLaunchTimeKey, now);
                storedFirstLaunch = now;
            }

            // A launch that setterLo.isWithinDay accepts against the reference copies a stored
            // boolean into pendingEventKey and returns without counting, so the flag reflects the
            // latest launch inside the window.
            if (setterLo.isWithinDay(now, storedFirstLaunch)) {
                AppLog.logDebug(LOG_TAG,
                    StringDecoder.decodeSeedFirst((byte) -37, new byte[]{}, new byte[]{}));
                FeatureConfig.putBoolean(
                    pendingEventKey,
                    FeatureConfig.getBoolean(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{}), false)
                );
                return;
            }

            AppLog.logDebug(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37));
            // Example: launch on day 0 stores the time and keeps the count at 1; a launch on day 2
            // falls outside, so newCount is 2 and the event is checked.
            int newCount = launchCount + 1;
            // The event needs newCount of 2, a true pending flag from an earlier launch and the
            // expectedSecondRunKey value to match.
            if (newCount == 2 && FeatureConfig.getBoolean(pendingEventKey, false)
                    && StringDecoder.decodeWithSeed(new byte[]{}, (byte) -37, new byte[]{})
                    .equals(setterLo.compositionEquivalentCont(expectedSecondRunKey))) {
                AppLog.logDebug(LOG_TAG,
                    StringDecoder.decodeSeedFirst((byte) -37, new byte[]{}, new byte[]{}));
                TenjinSDK sdk = getSdk();
                if (sdk != null) sdk.eventWithName(thirdRunEvent);
                AppLog.logInfo(LOG_TAG,
                    StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -37));
            }

            // Written whether or not the event was sent, so a launch on a later day is counted
            // only once.
            FeatureConfig.putInt(installCountKey, newCount);
            // Moves the reference to now, so the next window is measured from this launch.
            FeatureConfig.putLong(firstLaunchTimeKey, now);
        } catch (Exception e) {
            AppLog.logDebug(LOG_TAG, e.getMessage());
        }
    }
}
