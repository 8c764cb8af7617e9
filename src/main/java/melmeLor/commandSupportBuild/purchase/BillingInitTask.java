package melmeLor.commandSupportBuild.purchase;

import java.util.concurrent.CountDownLatch;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class BillingInitTask implements Runnable {
    @Override
    public void run() {
        int taskCount;
        if (portTargetInitialization.billingManager == null || !portTargetInitialization.connected) {
            portTargetInitialization.notifyRestoreResult(-1, StringDecoder.decode((byte) 2, new byte[0], new byte[0]));
            portTargetInitialization.restoring = false;
            return;
        }
        AppLog.logDebug(portTargetInitialization.getTag(), StringDecoder.decode((byte) 2, new byte[0], new byte[0]));
        if (portTargetInitialization.billingManager != null) {
            taskCount = 0;
            if (portTargetInitialization.inAppProductIds.size() > 0) {
                portTargetInitialization.queryInAppPurchases(portTargetInitialization.activity);
                taskCount = 0 + 1;
            } else {
                portTargetInitialization.inAppQueryDone = true;
            }
            if (portTargetInitialization.subsProductIds.size() > 0) {
                portTargetInitialization.querySubsPurchases(portTargetInitialization.activity);
                taskCount++;
            } else {
                portTargetInitialization.subsQueryDone = true;
            }
            AppLog.logDebug(portTargetInitialization.getTag(), StringDecoder.decode((byte) 2, new byte[0], new byte[0]) + taskCount);
            final int i = taskCount;
            portTargetInitialization.queryLatch = new CountDownLatch(i);
            try {
                new Thread(new RestoreRunnable(this)).start();
            } catch (Exception e) {
                portTargetInitialization.notifyRestoreResult(-1, e.getMessage());
                AppLog.logError(portTargetInitialization.getTag(), e.getMessage());
            }
        }
    }
}
