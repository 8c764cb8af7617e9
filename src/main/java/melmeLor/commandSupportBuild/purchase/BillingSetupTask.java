package melmeLor.commandSupportBuild.purchase;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.billing.BillingManager;
import melmeLor.commandSupportBuild.logging.AppLog;

class BillingSetupTask implements Runnable {
    @Override
    public void run() {
        AppLog.logDebug(portTargetInitialization.getTag(), StringDecoder.decrypt(new byte[0], (byte) 2, new byte[0]));
        try {
            BillingManager.setLogEnabled(true);
            BillingManager.setDebugEnabled(true);
            portTargetInitialization.subsProductIds = BillingManager.loadList(StringDecoder.unscramble(new byte[0], new byte[0], (byte) 2));
            portTargetInitialization.inAppProductIds = BillingManager.loadList(StringDecoder.unscramble(new byte[0], new byte[0], (byte) 2));
            portTargetInitialization.registeredProductIds = BillingManager.loadList(StringDecoder.decrypt(new byte[0], (byte) 2, new byte[0]));
            BillingManager.setSubsProductIds(portTargetInitialization.subsProductIds);
            BillingManager.setInAppProductIds(portTargetInitialization.inAppProductIds);
            portTargetInitialization.billingConfig = portTargetInitialization.loadBillingConfig(portTargetInitialization.activity);
            portTargetInitialization.billingManager = BillingManager.newBuilder().setListener(portTargetInitialization.activity, new PurchaseHost(portTargetInitialization.activity)).build(portTargetInitialization.activity);
        } catch (Exception e) {
            portTargetInitialization.notifyInitResult(-1, e.getMessage());
        }
    }
}
