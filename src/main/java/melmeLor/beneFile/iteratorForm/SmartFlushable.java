package melmeLor.beneFile.iteratorForm;

/**
 * The three steps of a flush: before it, the flush itself and after it.
 */
public interface SmartFlushable {
    void prepareFlush();

    void flushSmartImmutability();

    void finishFlush();
}
