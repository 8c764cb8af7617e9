/*
 * Passes each event name unchanged to TenjinTracker.trackSilentEvent, with no checks here.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

import java.util.function.Consumer;

class StringForwardConsumerA implements Consumer<String> {

    @Override
    public void accept(String eventName) {
        TenjinTracker.trackSilentEvent(eventName);
    }
}
