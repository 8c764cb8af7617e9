/*
 * Forwards analytics events to the GameAnalytics SDK as design events, through one instance that
 * is built when the class loads and that registers itself with FileManager. initialize reads a
 * game key and a secret key through setterLo. Only when both are non-empty does it set the
 * initialized flag, configure a build string and start the SDK. Each sending method first passes
 * the event id through isEventAllowed. That check rejects every id until initialization has
 * succeeded, and afterwards rejects ids that EventPolicy keeps offline. addEventWithDetail also
 * truncates and sanitizes its detail and id before joining them into one event id.
 */
package melmeLor.beneFile.iteratorForm.analytics;

import android.app.Activity;
import android.text.TextUtils;

import com.gameanalytics.sdk.GameAnalytics;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.beneFile.iteratorForm.stringNestedOverride.EventPolicy;
import melmeLor.commandSupportBuild.logging.AppLog;

public class DesignEventProvider extends AnalyticsProvider {
    public static final String SEPARATOR;
    public static final String SANITIZED_LABEL;
    public static final String ALLOWED_CHARS;
    public static final String KEY_ARG;
    public static final String LABEL_ERROR;
    public static final String LABEL_EVENT;
    public static final String LABEL_PARAM;
    public static final String LABEL_VALUE;
    public static final String LABEL_CONFIG;
    private static final String TAG;
    /**
     * Created once in the static block and returned by getInstance; the private constructor means
     * no other instance exists.
     */
    private static final DesignEventProvider INSTANCE;
    /**
     * Set only inside initialize once both keys are non-empty, and read by isEventAllowed, so
     * every event is dropped until then.
     */
    private boolean initialized = false;

    private DesignEventProvider() {
        super();
        // Passes this to FileManager while the constructor is still running, under a key decoded
        // at runtime.
        FileManager.registerListener(StringDecoder.decodeWithSeedFirst((byte) 91,
                new byte[]{},
                new byte[]{}), this);
    }

    // Replaces every character outside the allowed set with '_'.
    public static String sanitize(String str) {
        // TextUtils.isEmpty is true for both null and "", so either input returns an empty string
        // rather than throwing.
        if (TextUtils.isEmpty(str)) {
            AppLog.logVerbose(TAG, StringDecoder.decodeWithSeedFirst((byte) 91,
                    new byte[]{},
                    new byte[]{}));
            return "";
        }
        String allowedChars = StringDecoder.decodeWithSeed(new byte[]{},
                (byte) 91, new byte[]{});
        String result = str;
        // Tests each character of the original string but replaces in result, and replace swaps
        // every occurrence of that character. If an unallowed character appears twice, the first
        // pass replaces both and the second pass changes nothing further.
        for (int i = 0; i < str.length(); i++) {
            String str2 = String.valueOf(str.charAt(i));
            if (!allowedChars.contains(str2)) {
                AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{},
                        (byte) 91, new byte[]{}) + str2);
                result = result.replace(str.charAt(i), '_');
            }
        }
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{},
                new byte[]{}, (byte) 91) + result);
        return result;
    }

    public static DesignEventProvider getInstance() {
        return INSTANCE;
    }

    @Override // melmeLor.beneFile.iteratorForm.analytics.AnalyticsProvider
    public void addDesignEventValue(String str, int i) {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) 91,
                new byte[]{},
                new byte[]{}));
        if (isEventAllowed(str)) {
            // The integer is sent as the event's numeric value, not appended to the id.
            GameAnalytics.addDesignEvent(str, i);
        }
    }

    public boolean isEventAllowed(String str) {
        // This check comes before the policy lookup, so before a successful initialize EventPolicy
        // is not consulted at all.
        if (!this.initialized) {
            return false;
        }
        return !EventPolicy.isKeptOffline(str);
    }

    @Override // melmeLor.beneFile.iteratorForm.analytics.AnalyticsProvider
    public void addTimedEvent(String str, long j) {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{},
                new byte[]{}, (byte) 91));
        if (isEventAllowed(str)) {
            // The duration is appended to the id after a decoded separator, so j = 1500 gives an
            // id ending in "1500".
            GameAnalytics.addDesignEvent(str + StringDecoder.decodeWithSeedLast(new byte[]{},
                    new byte[]{}, (byte) 91) + j);
        }
    }

    @Override // melmeLor.beneFile.iteratorForm.analytics.AnalyticsProvider
    public void addEvent(String str, String str2) {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{},
                (byte) 91, new byte[]{}));
        if (isEventAllowed(str)) {
            // Only the id reaches the SDK here; str2 is logged nowhere and not sent.
            GameAnalytics.addDesignEvent(str);
        }
    }

    @Override // melmeLor.beneFile.iteratorForm.analytics.AnalyticsProvider
    public void initialize(Activity activity) {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{},
                (byte) 91, new byte[]{}));
        try {
            String gameKey = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedFirst((byte) 91,
                    new byte[]{},
                    new byte[]{}));
            String secretKey = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedLast(new byte[]{},
                    new byte[]{}, (byte) 91));
            // If either key is null or empty, nothing below runs and the flag stays false, so all
            // later events are dropped.
            if (!(TextUtils.isEmpty(gameKey) || TextUtils.isEmpty(secretKey))) {
                // The flag is set before the SDK calls. If configureBuild or initialize throws,
                // the catch below leaves it true.
                this.initialized = true;
                String buildSuffix = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeed(new byte[]{},
                        (byte) 91, new byte[]{}));
                int appSubversion = setterLo.getAppSubversion();
                // The subversion is appended only when it is positive. A value of 0 or less leaves
                // the suffix as read.
                if (appSubversion > 0) {
                    buildSuffix = buildSuffix + StringDecoder.decodeWithSeedFirst((byte) 91,
                            new byte[]{},
                            new byte[]{}) + appSubversion;
                }
                // The build string is the package versionName, a decoded separator and the suffix.
                // getPackageInfo can throw NameNotFoundException, which the catch below absorbs.
                GameAnalytics.configureBuild(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName + StringDecoder.decodeWithSeedFirst((byte) 91,
                        new byte[]{},
                        new byte[]{}) + buildSuffix);
                GameAnalytics.initialize(activity, gameKey, secretKey);
                AppLog.logDebug(TAG, StringDecoder.decodeWithSeed(new byte[]{},
                        (byte) 91, new byte[]{}) + gameKey);
                // The secret key itself is not written to the log.
                AppLog.logDebug(TAG, StringDecoder.decodeWithSeedLast(new byte[]{},
                        new byte[]{}, (byte) 91));
            }
        } catch (Exception e) {
            // Every failure in the block ends here and is logged by message only. The method does
            // not retry, so a caller would have to call initialize again.
            AppLog.logDebug(TAG, e.getMessage());
        }
    }

    @Override // melmeLor.beneFile.iteratorForm.analytics.AnalyticsProvider
    public void addErrorEvent(String str, String str2) {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{},
                new byte[]{}, (byte) 91));
        if (isEventAllowed(str)) {
            // Sent as a plain design event carrying the id alone.
            GameAnalytics.addDesignEvent(str);
        }
    }

    @Override // melmeLor.beneFile.iteratorForm.analytics.AnalyticsProvider
    public void onTrack(String str) {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) 91,
                new byte[]{},
                new byte[]{}));
    }

    @Override // melmeLor.beneFile.iteratorForm.analytics.AnalyticsProvider
    public void addEventWithDetail(String str, String str2) {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) 91,
                new byte[]{},
                new byte[]{}));
        if (isEventAllowed(str)) {
            // A 40-character detail becomes its first 31 characters; one of exactly 32 passes
            // unchanged. A null detail skips this step and sanitize turns it into "".
            if (!TextUtils.isEmpty(str2) && str2.length() > 32) {
                str2 = str2.substring(0, 31);
            }
            String sanitize = sanitize(str2);
            AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{},
                    new byte[]{}, (byte) 91) + sanitize);
            String sanitize2 = sanitize(str);
            // When the sanitized detail is empty, the event id is the sanitized id alone.
            // Otherwise the id, a decoded separator and the detail are joined.
            GameAnalytics.addDesignEvent(TextUtils.isEmpty(sanitize) ? sanitize2 : sanitize2 + StringDecoder.decodeWithSeed(new byte[]{},
                    (byte) 91, new byte[]{}) + sanitize);
            AppLog.logDebug(TAG, new StringBuilder(String.valueOf(StringDecoder.decodeWithSeedFirst((byte) 91,
                    new byte[]{},
                    new byte[]{}))).append(TextUtils.isEmpty(sanitize) ? sanitize2 : sanitize2 + StringDecoder.decodeWithSeed(new byte[]{},
                    (byte) 91, new byte[]{}) + sanitize).toString());
        }
    }

    static {
        // TAG is assigned first because the constructor, run at the end of this block, relies on
        // the class's statics.
        TAG = StringDecoder.decodeWithSeedLast(new byte[]{},
                new byte[]{}, (byte) 91);
        SEPARATOR = StringDecoder.decodeWithSeedLast(new byte[]{},
                new byte[]{}, (byte) 91);
        SANITIZED_LABEL = StringDecoder.decodeWithSeedLast(new byte[]{},
                new byte[]{}, (byte) 91);
        ALLOWED_CHARS = StringDecoder.decodeWithSeed(new byte[]{},
                (byte) 91, new byte[]{});
        KEY_ARG = StringDecoder.decodeWithSeed(new byte[]{},
                (byte) 91, new byte[]{});
        LABEL_ERROR = StringDecoder.decodeWithSeedLast(new byte[]{},
                new byte[]{}, (byte) 91);
        LABEL_EVENT = StringDecoder.decodeWithSeedLast(new byte[]{},
                new byte[]{}, (byte) 91);
        LABEL_PARAM = StringDecoder.decodeWithSeedLast(new byte[]{},
                new byte[]{}, (byte) 91);
        LABEL_VALUE = StringDecoder.decodeWithSeedFirst((byte) 91,
                new byte[]{},
                new byte[]{});
        LABEL_CONFIG = StringDecoder.decodeWithSeed(new byte[]{},
                (byte) 91, new byte[]{});
        // Built last, after every constant above has been assigned, so the constructor and any
        // early calls see them set.
        INSTANCE = new DesignEventProvider();
    }

}
