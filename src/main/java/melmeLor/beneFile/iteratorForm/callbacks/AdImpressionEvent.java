/*
 * Plain mutable holder for one ad impression, with no logic.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

public class AdImpressionEvent {
    public double revenue;
    public Object data;
    public String placement,currency,adFormat,adUnit;
}
