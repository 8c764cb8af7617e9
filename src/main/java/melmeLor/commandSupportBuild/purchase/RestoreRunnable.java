/*
 * Runnable that blocks on portTargetInitialization.connectLatch, clears purchaseInFlight, then
 * reports a result. Only when queryPending and restorePending are both true does it call
 * postConnected. Otherwise it calls postQueryError with -2 when lastResult is null, or with
 * lastResult's code and debug message. An interrupted wait only logs and posts nothing.
 */
package melmeLor.commandSupportBuild.purchase;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * 恢复购买运行任务
 * 等待连接完成后处理恢复购买的逻辑
 */
class RestoreRunnable implements Runnable {
    
    final BillingInitTask aTaskInstance;
    
    RestoreRunnable(BillingInitTask taskInstance) {
        this.aTaskInstance = taskInstance;
    }
    
    @Override
    public void run() {
        try {
            AppLog.logError(portTargetInitialization.getLogTag(), 
                    StringDecoder.decodeWithSeed(new byte[]{}, (byte)0x30, new byte[]{}));
            
            // CountDownLatch.await blocks the calling thread until the count reaches zero, so this
            // task belongs on a worker thread.
            portTargetInitialization.connectLatch.await();
            // Cleared only after the wait, so the flag keeps its earlier value while the
            // connection is still pending.
            portTargetInitialization.purchaseInFlight = false;
            
            // Example: queryPending true and restorePending false makes this condition true, so
            // the error branch runs. Only both true reaches postConnected.
            if (portTargetInitialization.queryPending == false || 
                    portTargetInitialization.restorePending == false) {
                if (portTargetInitialization.lastResult == null) {
                    AppLog.logError(portTargetInitialization.getLogTag(), 
                            StringDecoder.decodeWithSeedFirst((byte)0x30, new byte[]{}, new byte[]{}));
                    portTargetInitialization.postQueryError(
                            -2, 
                            StringDecoder.decodeWithSeed(new byte[]{}, (byte)0x30, new byte[]{}));
                } else {
                    AppLog.logError(portTargetInitialization.getLogTag(), 
                            StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0x30));
                    
                    if (portTargetInitialization.lastResult == null) {
                        portTargetInitialization.postQueryError(
                                -2, 
                                StringDecoder.decodeWithSeed(new byte[]{}, (byte)0x30, new byte[]{}));
                    } else {
                        portTargetInitialization.postQueryError(
                                portTargetInitialization.lastResult.getResponseCode(), 
                                portTargetInitialization.lastResult.getDebugMessage());
                    }
                }
            } else {
                AppLog.logError(portTargetInitialization.getLogTag(), 
                        StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0x30));
                portTargetInitialization.postConnected();
            }
        } catch (InterruptedException e) {
            AppLog.logDebug(portTargetInitialization.getLogTag(), 
                    StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0x30) + e.getMessage());
        }
    }
}
