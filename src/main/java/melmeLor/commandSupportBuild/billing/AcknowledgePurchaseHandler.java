/*
 * Reports the result of acknowledging one purchase to every callback registered on BillingManager.
 * The listener id and purchase are captured when the handler is built, so the asynchronous
 * response can be fanned out later.
 */
package melmeLor.commandSupportBuild.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import codec.StringDecoder;

class AcknowledgePurchaseHandler implements AcknowledgePurchaseResponseListener {

    final BillingManager manager;
    private String listenerId;
    private Purchase purchase;

    public AcknowledgePurchaseHandler(BillingManager billingManager, String listenerId, Purchase purchase) {
        this.manager = billingManager;
        this.listenerId = listenerId;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // On OK every callback gets onPurchaseResult, and any other code becomes an ACKNOWLEDGE
        // error. In both cases the flag is true only for the callback whose tag equals the id that
        // started the request.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (BillingCallback purchasesUpdated : BillingManager.callbacks) {
                purchasesUpdated.onPurchaseResult(purchase, purchasesUpdated.tag.equals(listenerId));
            }
        } else {
            for (BillingCallback purchasesUpdated : BillingManager.callbacks) {
                // The SKU type is looked up from the first product only. A purchase with no
                // products reports an empty string, so get(0) is never called on an empty list.
                if (purchase.getProducts().size() > 0)
                    purchasesUpdated.onError(BillingRequestType.ACKNOWLEDGE, billingResult, purchasesUpdated.tag.equals(listenerId), manager.getSkuType(purchase.getProducts().get(0)));
                else
                    purchasesUpdated.onError(BillingRequestType.ACKNOWLEDGE, billingResult, purchasesUpdated.tag.equals(listenerId), "");

            }
            // The code and debug message are logged once, after all callbacks, and only when
            // logging is enabled.
            if (BillingManager.loggingEnabled)
                BillingManager.log(StringDecoder.decodeWithSeedFirst((byte) 28, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeWithSeed(new byte[]{}, (byte) 28, new byte[]{}) + billingResult.getDebugMessage());
        }
    }
}
