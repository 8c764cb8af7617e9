/*
 * Carries an index and a result and hands both to marshalSym.desiArraySpe when run.
 */
package melmeLor.beneFile.iteratorForm;

class ArraySpeTask implements Runnable {
    final int index;
    final int result;

    ArraySpeTask(int index, int result) {
        this.index = index;
        this.result = result;
    }

    @Override
    public void run() {
        marshalSym.desiArraySpe(index, result);
    }
}
