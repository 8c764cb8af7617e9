/*
 * Forwards a named event to the Tenjin SDK, logging it first, but only once TenjinTracker supplies
 * an SDK.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class LoggingEventConsumer implements Consumer<String> {

    @Override
    public void accept(String eventName) {
        TenjinSDK sdk = TenjinTracker.getSdk();
        // Unlike EventLogListener, nothing is logged while the SDK is null, so a dropped event
        // leaves no log entry.
        if (sdk != null) {
            AppLog.logInfo(
                    StringDecoder.decodeWithSeedLast(
                            new byte[] {},
                            new byte[] {},
                            (byte) 0x7e
                    ),
                    StringDecoder.decodeWithSeed(
                            new byte[] {},
                            (byte) 0x7e,
                            new byte[] {}
                    ) + eventName
            );
            sdk.eventWithName(eventName);
        }
    }
}
