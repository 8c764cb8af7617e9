/*
 * Handles the Play Billing purchase history reply. On an OK result it logs each record and keeps
 * those whose first product id is in portTargetInitialization.subscriptionIds. For each kept
 * record it adds that id to ownedProducts and posts the record. Whatever the result, setupDone is
 * then set and checkReadiness is called, so readiness is still evaluated after a failed or empty
 * query.
 */
package melmeLor.commandSupportBuild.purchase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

import codec.StringDecoder;

class PurchaseHistoryListener implements PurchaseHistoryResponseListener{
    @Override
    public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult,
                                          @Nullable List<PurchaseHistoryRecord> purchaseHistoryRecords) {
        // A null result, a non-OK code or a null list skips straight to the readiness step and
        // leaves ownedProducts as it was.
        if (billingResult != null && billingResult.getResponseCode() ==
                BillingClient.BillingResponseCode.OK) {
            if (purchaseHistoryRecords != null) {
                portTargetInitialization.logWithTimestamp(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 2,
                        new byte[]{}) + purchaseHistoryRecords.size());
                // Each record is logged before filtering. A record with an empty product list
                // fails the size check and is skipped, and only the first product id of any record
                // is compared and stored.
                for (PurchaseHistoryRecord purchaseHistoryRecord : purchaseHistoryRecords) {
                    portTargetInitialization.logWithTimestamp(StringDecoder.decodeTrailingKey(new byte[]{},
                            new byte[]{}, (byte) 2) + purchaseHistoryRecord.toString());
                    // Only records whose first product is a known subscription are kept
                    if (purchaseHistoryRecord.getProducts().size() > 0 && portTargetInitialization.subscriptionIds.contains(purchaseHistoryRecord.getProducts().get(0))) {
                        portTargetInitialization.logWithTimestamp(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 2,
                                new byte[]{}) + purchaseHistoryRecord.getProducts().get(0));
                        // A given id is added once per matching record, since nothing here checks
                        // whether ownedProducts already holds it.
                        portTargetInitialization.ownedProducts.add(purchaseHistoryRecord.getProducts().get(0));
                        portTargetInitialization.postHistoryRecord(purchaseHistoryRecord);
                    }
                }
            }
        }
        // These run after the loop, so checkReadiness sees ownedProducts already filled from this
        // reply.
        portTargetInitialization.setupDone = true;
        portTargetInitialization.checkReadiness();
    }
}
