/*
 * Non-instantiable holder of integer identifiers; the fields are static but not final, so any code
 * can reassign them.
 */
package melmeLor.commandSupportBuild.resources;

public final class AttrIds {
    private AttrIds() {}

    public static int attr1 = 2131362575;
    public static int attr2 = 2131362574;
}
