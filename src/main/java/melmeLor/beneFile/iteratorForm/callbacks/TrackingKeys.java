/*
 * Holds six string constants, decoded once during class initialization, for use as log tags and
 * keys. All six share one seed byte. The three decode methods differ only in which argument
 * position the seed occupies.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

import codec.StringDecoder;

public class TrackingKeys {
    /**
     * Decoding runs in the static initializer. A failure inside StringDecoder therefore surfaces
     * as an initialization error when TrackingKeys is first touched, and not at a later read.
     */
    public static final String LOG_TAG = StringDecoder.decodeWithSeedLast(
            new byte[] {},
            new byte[] {},
            (byte) 0x1b
    );
    public static final String EVENT_TAG = StringDecoder.decodeWithSeedLast(
            new byte[] {},
            new byte[] {},
            (byte) 0x1b
    );
    public static final String REVENUE_KEY = StringDecoder.decodeWithSeed(
            new byte[] {},
            (byte) 0x1b,
            new byte[] {}
    );
    public static final String PURCHASE_KEY = StringDecoder.decodeWithSeed(
            new byte[] {},
            (byte) 0x1b,
            new byte[] {}
    );
    public static final String AD_KEY = StringDecoder.decodeWithSeedFirst(
            (byte) 0x1b,
            new byte[] {},
            new byte[] {}
    );
    public static final String TRACK_KEY = StringDecoder.decodeWithSeedFirst(
            (byte) 0x1b,
            new byte[] {},
            new byte[] {}
    );
}
