/*
 * Receives the result of a purchase query and hands the returned purchases to the billing manager,
 * tagged with the activity that started the query.
 */
package melmeLor.commandSupportBuild.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import codec.StringDecoder;

class PurchaseQueryListener implements PurchasesResponseListener {
    final BillingManager billingManager;
    final Activity activity;

    PurchaseQueryListener(BillingManager billingManager, Activity activity) {
        this.billingManager = billingManager;
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        // The billing result code is never checked, so the list goes to handlePurchases whatever
        // the response was; the tag comes from getActivityTag(activity) and the middle argument
        // from a decoded string.
        billingManager.handlePurchases(billingManager.getActivityTag(activity), StringDecoder.decodeWithSeed(new byte[]{}, (byte) 64,
                new byte[]{}),
                list);
    }
}
