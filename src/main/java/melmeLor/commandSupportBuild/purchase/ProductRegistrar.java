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
        if (portTargetInitialization.billingManager == null || !portTargetInitialization.connected) {
            portTargetInitialization.notifyRegisterResult(-1, StringDecoder.decode((byte) 2, new byte[0], new byte[0]));
            return;
        }
        AppLog.logDebug(portTargetInitialization.getTag(), StringDecoder.unscramble(new byte[0], new byte[0], (byte) 2) + this.productId);
        if (!portTargetInitialization.registeredProductIds.contains(this.productId)) {
            portTargetInitialization.registeredProductIds.add(this.productId);
            BillingManager.saveList(StringDecoder.decrypt(new byte[0], (byte) 2, new byte[0]), portTargetInitialization.registeredProductIds);
        }
        if (!portTargetInitialization.inAppProductIds.contains(this.productId)) {
            portTargetInitialization.inAppProductIds.add(this.productId);
            BillingManager.saveList(StringDecoder.unscramble(new byte[0], new byte[0], (byte) 2), portTargetInitialization.inAppProductIds);
        }
    }
}
