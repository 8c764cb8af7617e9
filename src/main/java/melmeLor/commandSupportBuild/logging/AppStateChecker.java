package melmeLor.commandSupportBuild.logging;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Whether the user has left the app: no process of its package is in the foreground any more (as opposed to
 * another of its own activities covering the stopped one).
 */
public final class AppStateChecker {

    private AppStateChecker() {
    }

    public static boolean isAppInBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && context.getPackageName().equals(info.processName)) {
                return false;
            }
        }
        return true;
    }
}
