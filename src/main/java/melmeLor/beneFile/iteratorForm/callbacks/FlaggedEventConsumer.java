/*
 * Sends a named event only when isAttributionReady(true) holds and an SDK instance exists.
 * Otherwise the name is silently dropped.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class FlaggedEventConsumer implements Consumer<String> {

    @Override
    public void accept(String eventName) {
        if (TenjinTracker.isAttributionReady(true)) {
            TenjinSDK sdk = TenjinTracker.getSdk();
            if (sdk != null) {
                sdk.eventWithName(eventName);
            }
        }
    }
}
