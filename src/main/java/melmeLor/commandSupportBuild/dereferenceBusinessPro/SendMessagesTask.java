/*
 * Makes one pass over the loaders in prioStre.modulesByName and routes each by isShown and
 * isShowing. Loaders in the first branch get a refresh flag and a delayed scheduleLoadMissing. The
 * others only log, but the first of them in a pass can trigger host.scheduleWithDelay, limited by
 * the shared static AdLoadManager.recheckCount.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

import app.ads.loader.BaseAdLoader;

/**
 * 发送消息任务
 *
 * 遍历所有广告加载器：已就绪且未在展示的加载器会被安排延迟加载；
 * 其余加载器只记录日志，并在本次运行中最多一次重新调度 AdLoadManager（总次数上限 30）。
 */
class SendMessagesTask implements Runnable {

    final AdLoadManager host;
    /**
     * Serves both as the scheduleLoadMissing delay and as the first argument to scheduleWithDelay.
     */
    final long startDelay;
    final long endDelay;

    /**
     * 构造函数，用于初始化 SendMessagesTask 实例。
     *
     * @param scheduler  广告调度器实例
     * @param startDelay 加载延迟，同时作为重新调度的第一个参数
     * @param endDelay   重新调度的第二个参数
     */
    SendMessagesTask(AdLoadManager scheduler,long startDelay, long endDelay) {
        this.host = scheduler;
        this.startDelay=startDelay;
        this.endDelay= endDelay;
    }

    @Override
    public void run() {
        AppLog.logInfo(AdLoadManager.LOG_TAG, StringDecoder.decodeWithSeedFirst((byte)110, new byte[]{}, new byte[]{}));

        // Local to each run, so a pass reschedules at most once even when several loaders fall
        // into the else branch.
        boolean messageSent = false; // 标记本次是否已重新调度

        // 遍历所有广告加载器模块
        for (BaseAdLoader module : prioStre.modulesByName.values()) {
            // 检查广告是否已就绪且当前不在展示状态
            if (module.isShown() && !module.isShowing()) {
                module.setRefreshRequested(true);

                AppLog.logInfo(AdLoadManager.LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte)110, new byte[]{}) + module.getLabel2() + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)110));

                // 安排延迟加载
                module.scheduleLoadMissing(startDelay);
            } else {
                AppLog.logInfo(AdLoadManager.LOG_TAG, StringDecoder.decodeWithSeedFirst((byte)110, new byte[]{}, new byte[]{}) + module.getLabel2());

                // 本次尚未调度且调度次数小于30时，重新调度
                if (!messageSent && AdLoadManager.recheckCount < 30) {
                    // recheckCount is static and is not reset in this class, so the limit counts
                    // calls across all runs and instances; at 29 one more reschedule happens and
                    // raises it to 30, after which no task reschedules again.
                    host.scheduleWithDelay(startDelay,endDelay);
                    AdLoadManager.recheckCount++;
                    messageSent = true;
                }
            }
        }
    }


}
