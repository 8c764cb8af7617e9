/*
 * Restarts purchase discovery. After a guard check it resets ownedProducts, inventoryReady and
 * setupDone, then queries owned purchases and purchase history using the stored activity.
 */
package melmeLor.commandSupportBuild.purchase;

import java.util.ArrayList;

import codec.StringDecoder;

/**
 * Clears the owned products and queries owned purchases and purchase history again;
 * reports a failure when the billing service is missing or not initialized.
 */
class PurchaseRestoreTask2 implements Runnable {
    @Override

    public void run() {
        // When billingService is null or initialized is false, a failure is posted with code -1
        // and no state is reset.
        if (portTargetInitialization.billingService == null || !portTargetInitialization.initialized) {
            portTargetInitialization.postFailure(-1,
                    StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 2, new byte[]{}));
            return;
        }
        if (portTargetInitialization.billingService != null) {
            // Created here when absent, so the clear() below never meets null.
            if (portTargetInitialization.ownedProducts == null) {
                portTargetInitialization.ownedProducts = new ArrayList<>();
            }
            portTargetInitialization.ownedProducts.clear();
            // Both flags are cleared before the queries start, so readiness waits for fresh
            // replies. PurchaseHistoryListener sets setupDone back to true when a history reply
            // arrives.
            portTargetInitialization.inventoryReady = false;
            portTargetInitialization.setupDone = false;
            portTargetInitialization.logWithTimestamp(StringDecoder.decodeLeadingKey((byte) 2,
                    new byte[]{}, new byte[]{}));
            portTargetInitialization.queryOwnedPurchases(portTargetInitialization.activity);
            portTargetInitialization.logWithTimestamp(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 2,
                    new byte[]{}));
            portTargetInitialization.restorePurchases(portTargetInitialization.activity);
        }
    }
}
