/*
 * Passes each event name unchanged to TenjinTracker.trackEvent, with no filtering of its own.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

import java.util.function.Consumer;

class StringForwardConsumerB implements Consumer<String> {

    @Override
    public void accept(String eventName) {
        TenjinTracker.trackEvent(eventName);
    }
}
