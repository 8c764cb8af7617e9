/*
 * Forwards each query-purchases response to the held activity's UI thread, where a
 * PurchaseProcessor2 gets this forwarder and the returned purchase list; the billing result itself
 * is not passed on.
 */
package melmeLor.commandSupportBuild.purchase;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import elleNix.bacOverflow.inheritanceLoIncrement.directiveConc;

class PurchasesResponseForwarder implements PurchasesResponseListener {
    final directiveConc activity;

    PurchasesResponseForwarder(directiveConc conc) {
        activity = conc;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        activity.runOnUiThread(new PurchaseProcessor2(this, list));
    }
}
