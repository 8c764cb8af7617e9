/*
 * Callback for a purchase query: it forwards the returned purchases, with the originating restore
 * task and saved purchase map, to PurchaseQueryTask on portTargetInitialization.activity's UI
 * thread.
 */
package melmeLor.commandSupportBuild.purchase;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.Map;

class PurchaseQueryListener implements PurchasesResponseListener {
    final PurchaseRestoreTask outer;
    final Map map;

    PurchaseQueryListener(PurchaseRestoreTask purchaserestoretask, Map m) {
        this.outer = purchaserestoretask;
        this.map = m;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingresult, @NonNull List<Purchase> purchases) {
        // The BillingResult's response code is not inspected; PurchaseQueryTask decides from the
        // list alone.
        portTargetInitialization.activity.runOnUiThread(new PurchaseQueryTask(this, purchases));
    }
}
