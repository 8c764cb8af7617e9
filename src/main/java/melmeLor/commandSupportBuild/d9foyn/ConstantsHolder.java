package melmeLor.commandSupportBuild.d9foyn;

/**
 * 不含任何成员的常量类
 */
public final class ConstantsHolder {

    // 私有构造函数，确保该类不能被实例化
    private ConstantsHolder() {
    }

}
