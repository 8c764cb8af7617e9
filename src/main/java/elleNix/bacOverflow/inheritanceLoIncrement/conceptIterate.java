/*
 * Declares one native method that takes a string and returns an int.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

public class conceptIterate {
    public static native int ideGenerateRo(String text);
}
