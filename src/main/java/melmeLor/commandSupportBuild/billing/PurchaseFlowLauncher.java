/*
 * Launches the purchase screen once SKU details arrive for an existing purchase. If the first
 * returned SKU equals the purchase's first SKU, a plain flow for that SKU is launched. Otherwise a
 * subscription replacement carrying the old purchase token is launched. A null or empty details
 * list launches nothing, and the response code is never consulted.
 */
package melmeLor.commandSupportBuild.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class PurchaseFlowLauncher implements SkuDetailsResponseListener {

    final BillingManager manager;
    final Purchase purchase;
    final Activity activity;

    PurchaseFlowLauncher(BillingManager billingManager, Purchase purchase, Activity activity) {
        this.manager = billingManager;
        this.purchase = purchase;
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (skuDetailsList != null && !skuDetailsList.isEmpty()) {

            // Only the first details entry and the first purchase SKU are compared. For example,
            // purchase SKUs [a] with details [a] buys a again, and details [b] replaces a with b.
            // A purchase with no SKUs takes the replacement branch.
            if (purchase.getSkus().size() > 0 && skuDetailsList.get(0).getSku().equals(purchase.getSkus().get(0))) {
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetailsList.get(0))
                        .build();
                BillingManager.billingClient.launchBillingFlow(activity, flowParams);
            } else {
                // Replace the existing subscription with the queried one
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setOldSkuPurchaseToken(purchase.getPurchaseToken())
                                .setReplaceSkusProrationMode(1)
                                .build())
                        .setSkuDetails(skuDetailsList.get(0))
                        .build();
                // Both branches launch through the static billing client, using the activity
                // captured at construction.
                BillingManager.billingClient.launchBillingFlow(activity, flowParams);
            }
        }

    }
}
