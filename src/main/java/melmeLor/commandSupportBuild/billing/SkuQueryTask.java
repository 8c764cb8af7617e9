/*
 * A runnable that queries details for every configured SKU of one type and routes the answer to a
 * SkuDetailsListener built for the requesting listener id. If the static client is null, each
 * callback gets a SKU_DETAILS request error instead, flagged true only for the matching tag.
 */
package melmeLor.commandSupportBuild.billing;

import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

class SkuQueryTask implements Runnable {

    final BillingManager manager;
    final String listenerId;
    final String skuType;

    SkuQueryTask(BillingManager billingManager, String listenerId, String skuType) {
        this.manager = billingManager;
        this.listenerId = listenerId;
        this.skuType = skuType;
    }

    @Override
    public void run() {
        if (BillingManager.billingClient == null) {
            for (BillingCallback purchasesUpdated : BillingManager.callbacks) {
                purchasesUpdated.onRequestError(BillingRequestType.SKU_DETAILS, purchasesUpdated.tag.equals(listenerId));
            }
            return;
        }

        List<String> skuList = new ArrayList<String>();

        // Pick the configured SKU list that matches the requested type
        if (skuType.equals(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 64, new byte[]{}))) {
            // The first decoded type selects skuIds and the second selects subscriptionIds. Any
            // other type leaves the list empty.
            skuList.addAll(BillingManager.skuIds);
        } else if (skuType.equals(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 64))) {
            skuList.addAll(BillingManager.subscriptionIds);
        }
        // An empty list, from an unmatched type or an empty configured list, sends no query and
        // notifies no callback.
        if (!skuList.isEmpty()) {
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(skuType);
            BillingManager.billingClient.querySkuDetailsAsync(
                    params.build(),
                    new SkuDetailsListener(manager, skuType, listenerId));
        }
    }
}
