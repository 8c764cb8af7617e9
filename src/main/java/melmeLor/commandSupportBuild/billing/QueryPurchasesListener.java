/*
 * Handles a purchases query for one activity. It logs the results, then passes each purchase whose
 * first product id appears in skus to BillingManager.handlePurchase. The tag sent with it is the
 * one at the same index in skuTags, the parallel list fixed at construction.
 */
package melmeLor.commandSupportBuild.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import codec.StringDecoder;

class QueryPurchasesListener implements PurchasesResponseListener {
    final BillingManager manager;
    final Activity activity;
    final List skus;
    final List skuTags;

    QueryPurchasesListener(BillingManager manager, Activity activity, List skus, List skuTags) {
        this.manager = manager;
        this.activity = activity;
        this.skus = skus;
        this.skuTags = skuTags;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        manager.logPurchaseResults(manager.getActivityTag(activity), StringDecoder.decodeWithSeed(new byte[] {   }, (byte) (64 ), (new byte[] {   }  )), list);
        // The billing result code is not checked; any returned purchases are processed.
        if (list != null) {
            for (Purchase purchase : list) {
                if (purchase.getProducts().size() > 0) {
                    int index = skus.indexOf(purchase.getProducts().get(0));
                    // Purchases whose first product is not in skus are ignored.
                    if (index != -1) {
                        // A missing or shorter tag list gives a null tag rather than an index
                        // error; with three skus and two tags, a match at index 2 gets null.
                        if (skuTags == null || index >= skuTags.size()) {
                            manager.handlePurchase(activity, purchase, null);
                        } else {
                            manager.handlePurchase(activity, purchase, (String) skuTags.get(index));
                        }
                    }
                } else { // Purchase without product ids
                    manager.handlePurchase(activity, purchase, null);
                }
            }
        }
    }
}
