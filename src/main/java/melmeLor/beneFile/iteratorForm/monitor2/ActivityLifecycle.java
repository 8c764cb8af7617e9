package melmeLor.beneFile.iteratorForm.monitor2;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLifecycle {

    // 常量
    private static final String EMPTY_TEXT = "";

    /**
     * Activity 启动回调（空实现）
     *
     * @param activity Activity实例
     */
    public static void onStart(Activity activity) {

    }

    /**
     * Activity 创建回调（空实现）
     *
     * @param activity       Activity实例
     * @param savedInstance 保存的状态
     */
    public static void onCreate(Activity activity, Bundle savedInstance) {

    }

    /**
     * Activity 恢复回调（空实现）
     *
     * @param activity Activity实例
     */
    public static void onResume(Activity activity) {

    }
}
