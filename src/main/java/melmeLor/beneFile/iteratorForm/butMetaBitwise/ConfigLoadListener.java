package melmeLor.beneFile.iteratorForm.butMetaBitwise;

/**
 * Told when the remote config has been loaded.
 */
public interface ConfigLoadListener {
    void onConfigLoaded();
}
