/*
 * Mutable holder of three strings, with no logic or checks.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

public class KeyValueEntry{
    public String key;
    public String value;
    public String name;
}
