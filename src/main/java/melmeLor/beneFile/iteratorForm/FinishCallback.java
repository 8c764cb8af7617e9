package melmeLor.beneFile.iteratorForm;

/**
 * Told once the start-up overlay is up (or when there is nothing to show), so that the game may go on.
 */
public interface FinishCallback {
    void onFinish();
}
