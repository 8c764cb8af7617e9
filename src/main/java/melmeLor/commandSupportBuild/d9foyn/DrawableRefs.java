/*
 * Holds four drawable resource IDs as non-final static ints, so any code may reassign them at
 * runtime.
 */
package melmeLor.commandSupportBuild.d9foyn;

/**
 * 可绘制资源ID常量
 */
public final class DrawableRefs {
    public static int iconCloseId = 2131231368;
    public static int iconPlayId = 2131231367;
    public static int iconPauseId = 2131231370;
    public static int iconAppId = 2131230810;

    // 私有构造函数，防止外部创建实例
    private DrawableRefs() {
    }
}
