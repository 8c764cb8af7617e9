package melmeLor.commandSupportBuild.purchase;

import com.android.billingclient.api.Purchase;

import java.io.IOException;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.billing.StringResultCallback;
import melmeLor.commandSupportBuild.billing.BillingManager;
import melmeLor.commandSupportBuild.logging.AppLog;

class SubscriptionVerifyCallback implements StringResultCallback {

    final PurchaseHost service;

    final String productId;

    final Purchase purchase;

    final String developerPayload;

    SubscriptionVerifyCallback(PurchaseHost service, String productId,
                               Purchase purchase, String developerPayload) {
        this.service = service;
        this.productId = productId;
        this.purchase = purchase;
        this.developerPayload = developerPayload;
    }

    @Override
    public void onFailure(String error) {
        AppLog.logError(PurchaseController.getLogTag(),
                        StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 34) + error);
        PurchaseController.postLoopError(-1, error);
    }

    @Override
    public void onSuccess(String privateKey) {
        PurchaseController.pendingPayload = privateKey;
        AppLog.logDebug(
                PurchaseController.getLogTag(),
                StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 34)
                        + PurchaseController.pendingPayload);
        try {
            BillingManager.verifyPurchase(this.service.dispatcher,
                                        this.productId,
                                        this.purchase.getPurchaseToken(),
                                        PurchaseController.pendingPayload,
                                        new PurchaseFlowCallback(this)
            );
        } catch (IOException ex) {
            AppLog.logDebug(PurchaseController.getLogTag(), ex.getMessage());
            PurchaseController.postLoopError(-1, ex.getMessage());
        }
    }
}
