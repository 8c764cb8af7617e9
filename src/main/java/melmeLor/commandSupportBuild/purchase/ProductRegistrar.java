/*
 * Adds one product id to the stored subscription and in-app id lists, saving a list only when the
 * id was new to it. It needs a built and initialized billing service; otherwise it posts an update
 * error with code -1.
 */
package melmeLor.commandSupportBuild.purchase;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.billing.BillingManager;
import melmeLor.commandSupportBuild.logging.AppLog;

class ProductRegistrar implements Runnable {
    final String productId;

    ProductRegistrar(String str) {
        this.productId = str;
    }

    @Override
    public void run() {
        if (portTargetInitialization.billingService == null || !portTargetInitialization.initialized) {
            portTargetInitialization.postUpdateError(-1, StringDecoder.decode((byte) 2, new byte[0], new byte[0]));
            return;
        }
        AppLog.logDebug(portTargetInitialization.getLogTag(), StringDecoder.unscramble(new byte[0], new byte[0], (byte) 2) + this.productId);
        // Each list is checked on its own. An id already in subscriptionIds but missing from
        // skuList causes only the second add and save, and neither list ever gets a duplicate.
        if (!portTargetInitialization.subscriptionIds.contains(this.productId)) {
            portTargetInitialization.subscriptionIds.add(this.productId);
            BillingManager.saveList(StringDecoder.decrypt(new byte[0], (byte) 2, new byte[0]), portTargetInitialization.subscriptionIds);
        }
        if (!portTargetInitialization.skuList.contains(this.productId)) {
            portTargetInitialization.skuList.add(this.productId);
            BillingManager.saveList(StringDecoder.unscramble(new byte[0], new byte[0], (byte) 2), portTargetInitialization.skuList);
        }
    }
}
