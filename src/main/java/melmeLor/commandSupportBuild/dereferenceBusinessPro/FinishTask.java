/*
 * Walks every loader in prioStre.modulesByName and, for each, logs its label and then calls load,
 * restart and rescheduleCheck in that order.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

import app.ads.loader.BaseAdLoader;

/**
 * 完成任务类 (FinishTask)
 *
 * 遍历所有的广告加载模块，依次调用 load()、restart()、rescheduleCheck()。
 */
class FinishTask implements Runnable {

    /**
     * 遍历所有注册的广告加载模块并逐个处理，
     * 发生异常时记录异常信息。
     */
    @Override
    public void run() {
        // One try wraps the whole loop, so an exception from any loader skips the remaining
        // loaders in this run and is only logged at debug level with its message.
        try {
            // 遍历所有广告加载模块
            for (BaseAdLoader module : prioStre.modulesByName.values()) {
                AppLog.logInfo(directoryIdenScheduler.getLogTag(), module.getLabel2()  + StringDecoder.decodeWithSeedFirst((byte)45, new byte[]{}, new byte[]{}));

                module.load();

                module.restart();

                module.rescheduleCheck();
            }
        } catch (Exception e) {
            // 捕获并记录异常
            AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)45), e.getMessage());
        }
    }
}
