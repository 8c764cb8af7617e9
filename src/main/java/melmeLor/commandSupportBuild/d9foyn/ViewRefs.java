/*
 * Holds eighteen view resource IDs as static fields, with a private constructor so the class
 * serves only as a namespace.
 */
package melmeLor.commandSupportBuild.d9foyn;

/**
 * 视图组件资源ID常量
 */
public final class ViewRefs {
    /**
     * Each field is a non-final static int, so reading code gets the current value instead of one
     * inlined at compile time, and any class may overwrite it.
     */
    public static int viewRootId = 2131362530;
    public static int viewHeaderId = 2131362542;
    public static int viewListId = 2131362525;
    public static int viewIconId = 2131362535;
    public static int viewTitleId = 2131362780;
    public static int viewImageId = 2131362529;
    public static int viewLabelId = 2131362560;
    public static int viewContainerId = 2131362531;
    public static int viewTabsId = 2131362309;
    public static int viewProgressId = 2131362532;
    public static int viewButtonCancelId = 2131362528;
    public static int viewButtonOkId = 2131362534;
    public static int viewSubtitleId = 2131362526;
    public static int viewPagerId = 2131362308;
    public static int viewDividerId = 2131362533;
    public static int viewSearchBoxId = 2131362626;
    public static int viewBadgeId = 2131362527;
    public static int viewMenuId = 2131362536;

    // 私有构造函数，防止实例化
    private ViewRefs() {
    }
}
