/*
 * Runnable that logs an error message under the shared log tag, then passes the response code and
 * message to portTargetInitialization.expHandComponent, following the same steps as BuildErrorTask
 * but with a different handler.
 */
package melmeLor.commandSupportBuild.purchase;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * 错误日志任务
 * 记录错误并调用 expHandComponent
 */
class ErrorLogTask implements Runnable {
    
    final String errorMessage;
    final int responseCode;
    
    ErrorLogTask(String errorMessage, int responseCode) {
        this.errorMessage = errorMessage;
        this.responseCode = responseCode;
    }
    
    @Override
    public void run() {
        AppLog.logError(portTargetInitialization.getLogTag(), 
                StringDecoder.decodeWithSeedFirst((byte)0xab, new byte[]{}, new byte[]{})
                        + errorMessage);
        // Runs after logging, so the log entry is already written if the handler throws.
        portTargetInitialization.expHandComponent(responseCode, errorMessage);
    }
}
