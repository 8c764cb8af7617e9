/*
 * Coordinates the ad loaders held in prioStre.modulesByName through static state and instance
 * entry points. checkExpiry enforces a cooldown after the last fullscreen show, using a delay in
 * seconds read from RemoteConfig. initialize fills prioStre.currentActivity if it is missing,
 * records checkPassed, binds ready loaders and then sets initialized. verifyAndStart gates
 * runChecks on a remote config value, and runChecks gates ReconnectTask on two prioStre expiry
 * checks. setDelay and scheduleActivity hand their work to the main thread through DelaySetTask
 * and ActivityStartTask.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro.reconnect;

import android.annotation.SuppressLint;
import android.app.Activity;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;
import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.AdSlotState;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.prioStre;
import melmeLor.commandSupportBuild.logging.AppLog;

import elleNix.bacOverflow.inheritanceLoIncrement.directiveConc;
import elleNix.bacOverflow.inheritanceLoIncrement.memberwiseScList;

import app.ads.loader.BaseAdLoader;

/**
 * 启动引擎
 */
public class LaunchController {

    /**
     * Log tag, shared with ActivityStartTask.
     */
    static String tag = StringDecoder.decodeWithSeed(
            new byte[]{}, (byte)0xDB, new byte[]{});
    private static final long msPerSecond = 1000L;

    /**
     * Set only after initialize gets through its binding loop without an exception.
     */
    public static boolean initialized = false;
    public static boolean active = false;
    /**
     * Starts as true and is replaced in initialize by the result of a string comparison.
     */
    static Boolean checkPassed = true;
    /**
     * Cooldown in milliseconds. checkExpiry writes it and then reads it, and DelaySetTask also
     * writes it on the main thread.
     */
    static long delayMillis = 0L;

    /**
     * Returns true once the cooldown has passed since BaseAdLoader.lastFullscreenShowTime. For
     * example, with a 30 s delay, a last show at 100000 ms and now at 120000 ms, 120000 < 130000,
     * so it returns false with 10 s remaining.
     */
    public static boolean checkExpiry() {
        long timestamp = System.currentTimeMillis();
        try {
            delayMillis = Long.parseLong(
                    RemoteConfig.getCachedOrDefault(
                            StringDecoder.decodeWithSeedFirst((byte)0xDB, new byte[]{}, new byte[]{}),
                            StringDecoder.decodeWithSeedFirst((byte)0xDB, new byte[]{}, new byte[]{})
                    )) * msPerSecond;
        } catch (Exception e) {
            // Any failure, such as a NumberFormatException from a non-numeric value, falls back to
            // a one-second cooldown.
            delayMillis = msPerSecond;
            AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xDB), e.getMessage());
        }

        // The comparison is strict, so at exactly last show plus delay the method returns true.
        if (timestamp < BaseAdLoader.lastFullscreenShowTime + delayMillis) {
            AppLog.logDebug(tag, String.format(StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xDB, new byte[]{}), delayMillis));
            // Times are logged in whole seconds; integer division truncates, so 1500 ms remaining
            // is logged as 1.
            AppLog.logInfo(
                    StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xDB),
                    StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xDB)
                            + delayMillis / msPerSecond
                            + StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xDB, new byte[]{})
                            + (BaseAdLoader.lastFullscreenShowTime + delayMillis - timestamp) / msPerSecond
                            + StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xDB, new byte[]{})
            );
            return false;
        }

        AppLog.logInfo(
                StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xDB),
                StringDecoder.decodeWithSeedFirst((byte)0xDB, new byte[]{}, new byte[]{})
                        + delayMillis / msPerSecond
                        + StringDecoder.decodeWithSeedFirst((byte)0xDB, new byte[]{}, new byte[]{})
                        + (timestamp - BaseAdLoader.lastFullscreenShowTime - delayMillis) / msPerSecond
                        + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xDB)
        );
        return true;
    }

    /**
     * 检查是否有任何控制器已就绪
     */
    public synchronized boolean hasReadyEntry() {
        // Returns true at the first loader that isShowingFor the current activity and is either
        // available or in BYPASS slot state. A loader whose retry count has reached its maximum is
        // rebound to the current activity first, even if it is then skipped.
        for (BaseAdLoader controller : prioStre.modulesByName.values()) {
            // 重试次数用完则重置
            if (controller.getRetryCount() >= controller.getMaxRetries()) {
                AppLog.logDebug(StringDecoder.decodeWithSeedFirst((byte)0xDB, new byte[]{}, new byte[]{}),
                        controller.getLabel2() + StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xDB, new byte[]{}));
                controller.setMaxRetries(0);
                controller.bindActivity(prioStre.currentActivity);
            }

            if (!controller.isShowingFor(prioStre.currentActivity)) continue;

            // 检查就绪状态
            if (controller.isAvailable() || prioStre.getState() == AdSlotState.BYPASS) {
                return true;
            }
        }
        return false;
    }

    /**
     * 在主线程上设置延迟秒数
     */
    @SuppressLint("NamingConventionWarning")
    public void setDelay(int value) {
        // This only logs on the calling thread; delayMillis changes later, when DelaySetTask runs
        // on the main thread.
        AppLog.logInfo(tag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xDB) + value);
        prioStre.runOnMainThread(new DelaySetTask(this, value));
    }

    /**
     * 运行预检查,全部通过后提交重连任务
     */
    public void runChecks(boolean b) {
        // Both expiry checks must pass, in this order. The first one that fails logs and returns
        // without posting ReconnectTask.
        AppLog.logInfo(tag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xDB));
        if (!prioStre.isWithinExpiry()) {
            AppLog.logInfo(tag, StringDecoder.decodeWithSeedFirst((byte)0xDB, new byte[]{}, new byte[]{}));
            return;
        }
        if (!prioStre.isWithinExpiryB()) {
            AppLog.logInfo(tag, StringDecoder.decodeWithSeedFirst((byte)0xDB, new byte[]{}, new byte[]{}));
            return;
        }
        prioStre.runOnMainThread(new ReconnectTask(this));
    }

    /**
     * 延迟 1 秒后为所有控制器绑定 Activity
     */
    public void scheduleActivity(Activity activity) {
        AppLog.logInfo(tag, StringDecoder.decodeWithSeedFirst((byte)0xDB, new byte[]{}, new byte[]{}));
        // Waits msPerSecond, one second, before ActivityStartTask binds the activity.
        prioStre.runOnMainThreadDelayed(new ActivityStartTask(this, activity), msPerSecond);
    }

    @SuppressLint("NamingConventionWarning")
    public void onAppStart() {
        AppLog.logInfo(tag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xDB, new byte[]{}));
    }

    public void onAppStop() {
        AppLog.logInfo(tag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xDB, new byte[]{}));
    }

    /**
     * The steps run in order: fill currentActivity, compute checkPassed, log, bind loaders, set
     * initialized. An exception at any step is logged and leaves initialized unchanged.
     */
    public void initialize(Activity activity) {
        try {
            if (prioStre.currentActivity == null) {
                // This runs only when no activity is stored yet. A top activity of another type
                // makes the cast throw, and the outer catch logs it.
                prioStre.currentActivity = (directiveConc) memberwiseScList.getTopActivity();
            }

            checkPassed = StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xDB, new byte[]{})
                    .equals(setterLo.compositionEquivalentCont(
                            StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xDB, new byte[]{})));

            // The inner try stops a logging failure from skipping the binding loop.
            try {
                AppLog.logInfo(
                        StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xDB, new byte[]{}),
                        StringDecoder.decodeWithSeedFirst((byte)0xDB, new byte[]{}, new byte[]{}) + checkPassed
                );
            } catch (Exception e) {
                AppLog.logDebug(StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xDB, new byte[]{}), e.getMessage());
            }

            // 对可用的控制器执行展示
            for (BaseAdLoader controller : prioStre.modulesByName.values()) {
                // Uses the same readiness rule as hasReadyEntry, but without the isShowingFor
                // filter.
                if (controller.isAvailable() || prioStre.getState() == AdSlotState.BYPASS) {
                    controller.bindActivity(prioStre.currentActivity);
                }
            }
            initialized = true;
        } catch (Exception e) {
            AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xDB), e.getMessage());
        }
    }

    /**
     * 读取远程配置,匹配时运行预检查
     */
    public void verifyAndStart() {
        // Reads a cached remote value with a fallback. runChecks runs only when the value equals a
        // fixed decoded string.
        String libName = RemoteConfig.getCachedOrFallback(
                StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xDB),
                StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xDB, new byte[]{}));

        AppLog.logError(tag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xDB) + libName);

        if (!StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xDB, new byte[]{}).equals(libName)) {
            return;
        }

        runChecks(false);
    }

    @SuppressLint("NamingConventionWarning")
    public void onAppPause() {
        AppLog.logInfo(tag, StringDecoder.decodeWithSeedFirst((byte)0xDB, new byte[]{}, new byte[]{}));
    }

    /**
     * 通知所有控制器停止
     */
    public void stopAll() {
        AppLog.logInfo(tag, StringDecoder.decodeWithSeedFirst((byte)0xDB, new byte[]{}, new byte[]{}));
        // Calls onStop on each loader and changes no state in this class.
        for (BaseAdLoader controller : prioStre.modulesByName.values()) {
            controller.onStop();
        }
    }
}
