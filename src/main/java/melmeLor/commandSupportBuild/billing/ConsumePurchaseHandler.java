/*
 * Reports the result of consuming one purchase to every registered callback. Success delivers the
 * purchase with its consumed token. Failure reports a CONSUME error to each callback and, if
 * logging is on, logs the response code and debug message.
 */
package melmeLor.commandSupportBuild.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import codec.StringDecoder;

class ConsumePurchaseHandler implements ConsumeResponseListener {

    final BillingManager manager;
    private String listenerId;
    private Purchase purchase;

    public ConsumePurchaseHandler(BillingManager billingManager, String listenerId, Purchase purchase) {
        this.manager = billingManager;
        this.listenerId = listenerId;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (BillingCallback purchasesUpdated : BillingManager.callbacks) {
                // The token comes from the response rather than from the stored purchase. The flag
                // is true only for the callback whose tag matches the requester.
                purchasesUpdated.onPurchase(purchase, purchaseToken, purchasesUpdated.tag.equals(listenerId));
            }
        } else {
            for (BillingCallback purchasesUpdated : BillingManager.callbacks) {
                // Failures pass a null SKU type, while the acknowledge path looks one up from the
                // purchase.
                purchasesUpdated.onError(BillingRequestType.CONSUME, billingResult, purchasesUpdated.tag.equals(listenerId), null);
            }
            if (BillingManager.loggingEnabled)
                BillingManager.log(StringDecoder.decodeWithSeedFirst((byte) 109, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 109) + billingResult.getDebugMessage());
        }

    }
}
