/*
 * Holds download settings copied from a DownloadBuilder and chooses the folder that downloads are
 * written to. The preferred folder is a subfolder of the app's external downloads directory. The
 * internal cache directory is used instead when the storage state check or the permission check
 * fails, or when the folder cannot be created.
 */
package melmeLor.beneFile.iteratorForm.download;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.Executor;

import codec.StringDecoder;

public class DownloadConfig {
    private final boolean enabled;
    private final File directory;
    private final Executor executor;
    private final Context context;
    /**
     * 空字符串常量
     */
    private static final String EMPTY = "";

    public boolean isEnabled() {
        return enabled;
    }

    public File getDirectory() {
        return directory;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 获取下载目录，优先返回外部目录，若不可用则退回内部缓存目录
     *
     * @param context   应用上下文
     * @param subFolder 子目录名称
     * @return 目标下载目录
     */
    public static File getDownloadDir(Context context, String subFolder) {
        File dir = null;

        if (StringDecoder.decodeWithSeed(new byte[]{}, (byte) -39, new byte[]{}).equals(Environment.getExternalStorageState())) {
            if (hasRequiredPermission(context)) {
                dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), subFolder);
            }
        }

        // The fallback applies when no external folder was chosen, or when that folder is missing
        // and mkdirs fails. An existing folder is kept without calling mkdirs. For example, if the
        // storage check fails, dir stays null and the cache directory is returned, ignoring
        // subFolder.
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            dir = context.getCacheDir();
        }

        return dir;
    }

    static String getEmpty() {
        return EMPTY;
    }

    /**
     * 检查调用方是否已被授予所需权限
     *
     * @param context 上下文环境
     * @return 已授予返回 true，否则返回 false
     */
    private static boolean hasRequiredPermission(Context context) {
        return context.checkCallingOrSelfPermission(StringDecoder.decodeWithSeedFirst((byte) -39, new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    DownloadConfig(DownloadBuilder builder) {
        this.context = builder.appContext;
        this.executor = builder.executor;
        // enabled records whether the builder had an executor set; it is not a separate flag.
        this.enabled = builder.executorSet;
        this.directory = builder.directory;
    }
}
