/*
 * Receives SKU details and starts the purchase flow for the first returned item, on the activity
 * given at construction, through BillingManager's shared static billing client.
 */
package melmeLor.commandSupportBuild.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class BillingFlowLauncher implements SkuDetailsResponseListener {

    final BillingManager manager;
    final Activity activity;

    BillingFlowLauncher(BillingManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> detailsList) {
        // The result code is not inspected; a null or empty list, as after a failed query,
        // launches nothing and reports no error.
        if (detailsList != null && !detailsList.isEmpty()) {
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(detailsList.get(0)).build();
            // Only the first SKU is used, so a query for several SKUs still starts a single flow.
            BillingManager.billingClient.launchBillingFlow(this.activity, flowParams);
        }
    }
}
