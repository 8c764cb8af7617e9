package melmeLor.beneFile.iteratorForm;

// Sets the id of the dialog whose button results go to the engine; runs on the engine's thread, in order with the results.
class MarshalValueSetter implements Runnable {
    final int index;

    MarshalValueSetter(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        marshalSym.pendingResult = index;
    }
}
