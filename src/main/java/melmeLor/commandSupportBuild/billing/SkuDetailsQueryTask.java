/*
 * Runnable that builds a SKU details request for one SKU type and sends it through
 * BillingManager's static billing client. The SKU type chooses which id list is queried, and a
 * SkuDetailsHandler wrapping this task receives the answer.
 */
package melmeLor.commandSupportBuild.billing;

import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

import codec.StringDecoder;

class SkuDetailsQueryTask implements Runnable {

    final BillingManager manager;
    final BillingCallback callback;
    final String skuType;

    SkuDetailsQueryTask(BillingManager manager, BillingCallback callback, String skuType) {
        this.manager = manager;
        this.callback = callback;
        this.skuType = skuType;
    }

    @Override
    public void run() {
        // With no client only this task's callback hears of the failure, with the error flag set
        // to true.
        if (BillingManager.billingClient == null) {
            callback.onRequestError(BillingRequestType.SKU_DETAILS, true);
            return;
        }
        ArrayList skuList = new ArrayList();
        // Two decoded type names select skuIds or subscriptionIds; any other type leaves the list
        // empty.
        if (skuType.equals(StringDecoder.decodeWithSeed(new byte[] {   }, (byte) (64  ), (new byte[] {   }  )))) {
            // The ids are copied, so later changes to the shared list do not alter this request.
            skuList.addAll(BillingManager.skuIds);
        } else if (skuType.equals(StringDecoder.decodeWithSeedLast(new byte[] {   }, (new byte[] {   }  ), (byte) (64  )))) {
            skuList.addAll(BillingManager.subscriptionIds);
        }
        // An empty list sends no request and notifies no callback, so the caller hears nothing
        // back.
        if (!skuList.isEmpty()) {
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(skuType);
            BillingManager.billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsHandler(this));
        }

    }
}
