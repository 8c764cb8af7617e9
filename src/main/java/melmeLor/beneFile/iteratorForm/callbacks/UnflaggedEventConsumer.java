/*
 * Works like FlaggedEventConsumer but is gated on isAttributionReady(false). The name is dropped
 * when that check fails or no SDK exists.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class UnflaggedEventConsumer implements Consumer<String> {

    @Override
    public void accept(String eventName) {
        if (TenjinTracker.isAttributionReady(false)) {
            TenjinSDK sdk = TenjinTracker.getSdk();
            if (sdk != null) {
                sdk.eventWithName(eventName);
            }
        }
    }
}
