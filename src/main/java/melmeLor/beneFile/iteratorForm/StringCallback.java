package melmeLor.beneFile.iteratorForm;

/**
 * Receives one text, such as the name of an event the program reports.
 */
public interface StringCallback {
    void onResult(String value);
}
