/*
 * StringResultCallback that works like the purchase variant: it stores its success value in
 * portTargetInitialization.pendingPayload and starts BillingManager.verifyPurchase with the
 * product id and purchase token. Here it uses the PurchaseHost's dispatcher and hands the reply to
 * a PurchaseFlowCallback built around this instance. Failures go through postLoopError with code
 * -1 instead of postFailure.
 */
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
        AppLog.logError(portTargetInitialization.getLogTag(),
                        StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 34) + error);
        // A failed key request has no response code, so -1 is passed.
        portTargetInitialization.postLoopError(-1, error);
    }

    @Override
    public void onSuccess(String privateKey) {
        portTargetInitialization.pendingPayload = privateKey;
        AppLog.logDebug(
                portTargetInitialization.getLogTag(),
                StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 34)
                        + portTargetInitialization.pendingPayload);
        try {
            // PurchaseFlowCallback receives this object, so it can reach the service, product id,
            // purchase and developerPayload held in the fields.
            BillingManager.verifyPurchase(this.service.dispatcher,
                                        this.productId,
                                        this.purchase.getPurchaseToken(),
                                        portTargetInitialization.pendingPayload,
                                        new PurchaseFlowCallback(this)
            );
        } catch (IOException ex) {
            // Only IOException is caught here; any other exception from verifyPurchase propagates
            // to whoever called onSuccess.
            AppLog.logDebug(portTargetInitialization.getLogTag(), ex.getMessage());
            portTargetInitialization.postLoopError(-1, ex.getMessage());
        }
    }
}
