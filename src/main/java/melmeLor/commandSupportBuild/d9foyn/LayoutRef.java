/*
 * Holds nine layout resource IDs as static fields behind a private constructor.
 */
package melmeLor.commandSupportBuild.d9foyn;

/**
 * 布局资源ID常量
 */
public final class LayoutRef {
    /**
     * These fields are not final, so they are not compile-time constants: readers get whatever
     * value was last assigned.
     */
    public static int dialogLayoutId = 2131558485;
    public static int itemLayoutId = 2131558478;
    public static int headerLayoutId = 2131558484;
    public static int emptyViewLayoutId = 2131558486;
    public static int footerLayoutId = 2131558473;
    public static int loadingLayoutId = 2131558483;
    public static int toolbarLayoutId = 2131558479;
    public static int mainLayoutId = 2131558470;
    public static int splashLayoutId = 2131558482;

    // 私有构造函数，确保该类不能被实例化
    private LayoutRef() {}
}
