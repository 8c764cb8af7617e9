package melmeLor.beneFile.iteratorForm;

/**
 * Receives a pair of texts: an event the program reports and its value.
 */
public interface TwoStringCallback {
    void onResult(String key, String value);
}
