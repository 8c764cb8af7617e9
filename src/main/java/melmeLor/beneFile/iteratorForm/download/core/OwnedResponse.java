/*
 * A ValueHolder that also keeps the ValueProducer it came from; it always reports itself valid and
 * offers no display text.
 */
package melmeLor.beneFile.iteratorForm.download.core;

import melmeLor.beneFile.iteratorForm.download.core.value.ValueHolder;

class OwnedResponse extends ValueHolder {
    final ValueProducer owner;

    OwnedResponse(ValueProducer owner, Object value) {
        super(value);
        this.owner = owner;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public String getDisplayText() {
        return null;
    }
}
