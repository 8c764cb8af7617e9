package melmeLor.beneFile.iteratorForm.initializeSourcePair;

/**
 * Callback notified when the rotation changes.
 */
public interface RotationCallback {
    void onRotationChanged();
}
