/*
 * Receives ad impression events and reports each one to the SDK that TenjinTracker holds. It picks
 * the SDK call by comparing the event's adFormat with two decoded strings. An event whose format
 * matches neither string is dropped with no report and no log.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class AdImpressionConsumer implements Consumer<AdImpressionEvent> {

    @Override
    public void accept(AdImpressionEvent event) {
        TenjinSDK sdk = TenjinTracker.getSdk();
        // The first match goes to the AppLovin impression method. Because of the else-if, an event
        // is reported at most once.
        if (event.adFormat.equals(StringDecoder.decodeWithSeedFirst(
                (byte) 0x7f,
                new byte[] {},
                new byte[] {}
        ))) {
            // Only the raw data object is passed on. Revenue, placement and the other event fields
            // are not read here.
            sdk.eventAdImpressionAppLovin(event.data);
            AppLog.logInfo(
                    StringDecoder.decodeWithSeed(
                            new byte[] {},
                            (byte) 0x7f,
                            new byte[] {}
                    ),
                    StringDecoder.decodeWithSeedLast(
                            new byte[] {},
                            new byte[] {},
                            (byte) 0x7f
                    )
            );
        } else if (event.adFormat.equals(StringDecoder.decodeWithSeed(
                new byte[] {},
                (byte) 0x7f,
                new byte[] {}
        ))) {
            sdk.eventAdImpressionTopOn(event.data);
            AppLog.logInfo(
                    StringDecoder.decodeWithSeed(
                            new byte[] {},
                            (byte) 0x7f,
                            new byte[] {}
                    ),
                    StringDecoder.decodeWithSeedLast(
                            new byte[] {},
                            new byte[] {},
                            (byte) 0x7f
                    )
            );
        }
    }
}
