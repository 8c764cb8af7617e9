/*
 * Passes each event name unchanged to TenjinTracker.trackAllowedEvent, adding no checks here.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

import java.util.function.Consumer;

class StringForwardConsumerC implements Consumer<String> {

    @Override
    public void accept(String eventName) {
        TenjinTracker.trackAllowedEvent(eventName);
    }
}
