/*
 * Like its sibling, this ignores the trigger value and records a run count per call.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

import java.util.function.Consumer;

class IntegerTriggerConsumerB implements Consumer<Integer> {

    @Override
    public void accept(Integer triggerType) {
        TenjinTracker.trackRunCount();
    }
}
