/*
 * Non-instantiable holder of integer identifiers; the fields are static but not final, so any code
 * can reassign them.
 */
package melmeLor.commandSupportBuild.resources;

public final class StringIds {
    private StringIds() {}

    public static int string1 = 2131886543;
    public static int string2 = 2131886340;
}
