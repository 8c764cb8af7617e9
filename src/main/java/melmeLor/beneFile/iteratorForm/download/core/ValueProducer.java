package melmeLor.beneFile.iteratorForm.download.core;

import melmeLor.beneFile.iteratorForm.download.core.value.ValueFactory;
import melmeLor.beneFile.iteratorForm.download.core.value.ValueHolder;

/**
 * The default value factory: the answer's text is the value.
 */
class ValueProducer extends ValueFactory {

    @Override
    public ValueHolder decode(String response) {
        return new OwnedResponse(this, response);
    }
}
