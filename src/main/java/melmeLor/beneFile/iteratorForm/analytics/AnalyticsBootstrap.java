/*
 * Gives one static entry point that starts analytics by handing straight off to
 * AnalyticsInitializer.
 */
package melmeLor.beneFile.iteratorForm.analytics;

import codec.StringDecoder;

public class AnalyticsBootstrap {
    private static final String TAG = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -111);

    public static void init() {
        AnalyticsInitializer.initialize();
    }
}
