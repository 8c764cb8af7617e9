/*
 * Fans out the result of a purchase history query to every registered callback. An OK response
 * with a non-null list goes to onPurchaseHistory, and anything else becomes a PURCHASE_HISTORY
 * error.
 */
package melmeLor.commandSupportBuild.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

class PurchaseHistoryHandler implements PurchaseHistoryResponseListener {

    final BillingManager manager;
    private String listenerId;

    public PurchaseHistoryHandler(BillingManager billingManager, String listenerId) {
        this.manager = billingManager;
        this.listenerId = listenerId;
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchasesList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchasesList != null) {
            for (BillingCallback purchasesUpdated : BillingManager.callbacks) {
                // No requester flag is passed, so every callback receives the same history
                // whatever its tag.
                purchasesUpdated.onPurchaseHistory(purchasesList);
            }
        } else {
            for (BillingCallback purchasesUpdated : BillingManager.callbacks) {
                // A null list is treated as a failure even when the code is OK.
                purchasesUpdated.onError(BillingRequestType.PURCHASE_HISTORY, billingResult, purchasesUpdated.tag.equals(listenerId), null);
            }
        }
    }
}
