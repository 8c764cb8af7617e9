/*
 * Plain holder of four public int fields and a color String.
 */
package melmeLor.beneFile.iteratorForm.foIconFrac;

public class ConfigValues {
    public int width;
    public int bottomMargin;
    public int height;
    public int leftMargin;
    public String color;
}
