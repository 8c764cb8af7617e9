/*
 * Prepares billing and must run before BillingInitTask and ProductRegistrar, which refuse to work
 * while billingService is null. It turns on the billing manager's logging and debug output, loads
 * three stored id lists into shared state, and registers product ids with the manager. It then
 * resolves a device token as the payload key and builds the billing service with a PurchaseHost as
 * listener. Any exception is posted as a setup error with code -1.
 */
package melmeLor.commandSupportBuild.purchase;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.billing.BillingManager;
import melmeLor.commandSupportBuild.logging.AppLog;

class BillingSetupTask implements Runnable {
    @Override
    public void run() {
        AppLog.logDebug(portTargetInitialization.getLogTag(), StringDecoder.decrypt(new byte[0], (byte) 2, new byte[0]));
        try {
            BillingManager.setLogEnabled(true);
            BillingManager.setDebugEnabled(true);
            portTargetInitialization.pendingPurchases = BillingManager.loadList(StringDecoder.unscramble(new byte[0], new byte[0], (byte) 2));
            portTargetInitialization.skuList = BillingManager.loadList(StringDecoder.unscramble(new byte[0], new byte[0], (byte) 2));
            portTargetInitialization.subscriptionIds = BillingManager.loadList(StringDecoder.decrypt(new byte[0], (byte) 2, new byte[0]));
            // pendingPurchases is registered as the subscription ids and skuList as the in-app
            // ids; subscriptionIds is only loaded here.
            BillingManager.setSubsProductIds(portTargetInitialization.pendingPurchases);
            BillingManager.setInAppProductIds(portTargetInitialization.skuList);
            portTargetInitialization.payloadKey = portTargetInitialization.resolveDeviceToken(portTargetInitialization.activity);
            // Building the service comes last, so if any earlier step throws, billingService stays
            // null and the other tasks stop at their null check.
            portTargetInitialization.billingService = BillingManager.newBuilder().setListener(portTargetInitialization.activity, new PurchaseHost(portTargetInitialization.activity)).build(portTargetInitialization.activity);
        } catch (Exception e) {
            portTargetInitialization.postSetupError(-1, e.getMessage());
        }
    }
}
