package melmeLor.beneFile.iteratorForm.download.core.value;

/**
 * Turns the server's answer to an upload into a value.
 */
public abstract class ValueFactory {

    public abstract ValueHolder decode(String response);

}
