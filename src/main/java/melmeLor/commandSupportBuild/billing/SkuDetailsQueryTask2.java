/*
 * A runnable that asks the billing client for details of one SKU of a given type and hands the
 * asynchronous answer to the listener given by the caller. If the static client is null when run,
 * it returns without calling the listener.
 */
package melmeLor.commandSupportBuild.billing;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

class SkuDetailsQueryTask2 implements Runnable {

    final BillingManager manager;
    final String sku;
    final String skuType;
    final SkuDetailsResponseListener skuDetailsResponseListener;

    SkuDetailsQueryTask2(BillingManager billingManager, String sku, String skuType, SkuDetailsResponseListener skuDetailsResponseListener) {
        this.manager = billingManager;
        this.sku = sku;
        this.skuType = skuType;
        this.skuDetailsResponseListener = skuDetailsResponseListener;
    }

    @Override
    public void run() {
        if (BillingManager.billingClient == null) {
            return;
        }

        List<String> skuList = new ArrayList<String>();

        skuList.add(sku);
        // The list always holds exactly the one SKU added above, so the query is sent whenever the
        // client exists.
        if (!skuList.isEmpty()) {
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(skuType);
            BillingManager.billingClient.querySkuDetailsAsync(
                    params.build(),
                    skuDetailsResponseListener);
        }
    }
}
