/*
 * Ignores the integer it receives and records a run count on each call.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

import java.util.function.Consumer;

class IntegerTriggerConsumerA implements Consumer<Integer> {

    @Override
    public void accept(Integer triggerType) {
        TenjinTracker.trackRunCount();
    }
}
