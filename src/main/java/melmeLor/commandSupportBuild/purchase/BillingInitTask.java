/*
 * Starts the startup queries once the billing service exists and is initialized: an inventory
 * query when product ids are stored, and a purchase-history query when pending purchases are
 * stored. Each skipped query sets its own pending flag instead. A restore runnable is then started
 * on a new thread. If the service is not ready, it posts a query error with code -1 and clears the
 * purchase-in-flight flag.
 */
package melmeLor.commandSupportBuild.purchase;

import java.util.concurrent.CountDownLatch;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class BillingInitTask implements Runnable {
    @Override
    public void run() {
        int taskCount;
        // Precondition: BillingSetupTask must already have built billingService, and initialized
        // must be set; otherwise nothing is queried.
        if (portTargetInitialization.billingService == null || !portTargetInitialization.initialized) {
            portTargetInitialization.postQueryError(-1, StringDecoder.decode((byte) 2, new byte[0], new byte[0]));
            portTargetInitialization.purchaseInFlight = false;
            return;
        }
        AppLog.logDebug(portTargetInitialization.getLogTag(), StringDecoder.decode((byte) 2, new byte[0], new byte[0]));
        if (portTargetInitialization.billingService != null) {
            // The latch is in place before the queries start, as their answers count it down
            portTargetInitialization.connectLatch = new CountDownLatch((portTargetInitialization.skuList.size() > 0 ? 1 : 0)
                    + (portTargetInitialization.pendingPurchases.size() > 0 ? 1 : 0));
            // The count of started queries always equals the latch count. For example, 3 stored
            // product ids and no pending purchases start one inventory query, giving a count of 1
            // and a latch of 1.
            taskCount = 0;
            if (portTargetInitialization.skuList.size() > 0) {
                portTargetInitialization.startInventoryQuery(portTargetInitialization.activity);
                taskCount = 0 + 1;
            } else {
                // No inventory query is started here; queryPending records that this step was
                // skipped.
                portTargetInitialization.queryPending = true;
            }
            if (portTargetInitialization.pendingPurchases.size() > 0) {
                portTargetInitialization.queryPurchaseHistory(portTargetInitialization.activity);
                taskCount++;
            } else {
                portTargetInitialization.restorePending = true;
            }
            AppLog.logDebug(portTargetInitialization.getLogTag(), StringDecoder.decode((byte) 2, new byte[0], new byte[0]) + taskCount);
            try {
                // The runnable gets this task on its own thread, so the caller is not blocked; a
                // failure to start it is reported as a query error with code -1.
                new Thread(new RestoreRunnable(this)).start();
            } catch (Exception e) {
                portTargetInitialization.postQueryError(-1, e.getMessage());
                AppLog.logError(portTargetInitialization.getLogTag(), e.getMessage());
            }
        }
    }
}
