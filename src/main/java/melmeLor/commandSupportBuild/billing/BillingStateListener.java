/*
 * Handles connection events from the billing client. A successful setup notifies every registered
 * callback, then starts three queries on BillingManager for the same listener id: inventory,
 * purchase history and current purchases, with the current purchases going to handlePurchases. A
 * failed setup logs the response code and debug message and then reports a SETUP error to each
 * callback. A disconnect calls onReady on each callback and writes a log line.
 */
package melmeLor.commandSupportBuild.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import codec.StringDecoder;

class BillingStateListener implements BillingClientStateListener {

    final BillingManager manager;
    final String listenerId;

    BillingStateListener(BillingManager billingManager, String listenerId) {
        this.manager = billingManager;
        this.listenerId = listenerId;
    }

    @Override
    public void onBillingServiceDisconnected() {
        for (BillingCallback purchasesUpdated : BillingManager.callbacks) {
            purchasesUpdated.onReady();
        }
        BillingManager.log(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 64));
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (BillingCallback purchasesUpdated : BillingManager.callbacks) {
                // Only the callback whose tag equals the listener id that started the connection
                // receives true.
                purchasesUpdated.onStateChanged(purchasesUpdated.tag.equals(listenerId));
            }
            // The billing client is ready. You can query purchases here.
            manager.queryInventory(listenerId);
            manager.queryHistory(listenerId);
            // The queries start only after setup reports OK. All three reuse the listener id, so
            // later results are flagged for the same requester.
            manager.queryPurchases(listenerId, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                    // The list is forwarded under a decoded label whatever response code this
                    // query returns, because the code is not checked here.
                    manager.handlePurchases(listenerId, StringDecoder.decodeWithSeedFirst((byte) 119, new byte[]{}, new byte[]{}), list);
                }
            });
        } else {
            BillingManager.log(StringDecoder.decodeWithSeedFirst((byte) 64, new byte[]{}, new byte[]{}) + billingResult.getResponseCode());
            BillingManager.log(StringDecoder.decodeWithSeedFirst((byte) 64, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
            for (BillingCallback purchasesUpdated : BillingManager.callbacks) {
                // The SKU type is null because setup concerns no product.
                purchasesUpdated.onError(BillingRequestType.SETUP, billingResult, purchasesUpdated.tag.equals(listenerId), null);
            }
        }
    }
}
