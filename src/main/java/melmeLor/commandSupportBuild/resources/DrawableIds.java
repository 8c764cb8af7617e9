package melmeLor.commandSupportBuild.resources;

/**
 * Non-instantiable holder of eleven integer identifiers. The fields are static but not final, so
 * any code can reassign them, and values read elsewhere follow the change.
 */
public final class DrawableIds {
    private DrawableIds() {}

    public static int drawable1 = 2131231363;
    public static int drawable2 = 2131231083;
    public static int drawable3 = 2131231362;
    public static int drawable4 = 2131231368;
    public static int drawable5 = 2131230979;
    public static int drawable6 = 2131231369;
    public static int drawable7 = 2131231092;
    public static int drawable8 = 2131231084;
    public static int drawable9 = 2131230809;
    public static int drawable10 = 2131231372;
    public static int drawable11 = 2131231091;
}
