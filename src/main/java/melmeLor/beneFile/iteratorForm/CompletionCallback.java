package melmeLor.beneFile.iteratorForm;

/**
 * Told when a step that others wait for has completed.
 */
public interface CompletionCallback {
    void onComplete();
}
