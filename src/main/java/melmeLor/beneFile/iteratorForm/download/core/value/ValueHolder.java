package melmeLor.beneFile.iteratorForm.download.core.value;

/**
 * The value decoded from a server answer; when it is not valid, its display text tells why.
 */
public abstract class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public abstract boolean isValid();

    public abstract String getDisplayText();
}
