/*
 * Runnable that carries a build failure's message and response code, logs the message under the
 * shared log tag, then hands both values to portTargetInitialization.bacBuild.
 */
package melmeLor.commandSupportBuild.purchase;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * 构建错误任务
 * 记录错误并调用 bacBuild
 */
class BuildErrorTask implements Runnable {
    
    /**
     * Appended to the logged text and passed unchanged to bacBuild.
     */
    final String errorMessage;
    final int responseCode;
    
    BuildErrorTask(String errorMessage, int responseCode) {
        this.errorMessage = errorMessage;
        this.responseCode = responseCode;
    }
    
    @Override
    public void run() {
        AppLog.logError(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedLast(
                new byte[]{}, new byte[]{}, (byte)0xab) + errorMessage);
        portTargetInitialization.bacBuild(responseCode, errorMessage);
    }
}
