/*
 * Runnable that takes a Purchase listing at least one product and logs its first product id and
 * original JSON. It then passes the JSON, signature, first product id, order id and developer
 * payload to portTargetInitialization.exceptionMidSemantics.
 */
package melmeLor.commandSupportBuild.purchase;

import com.android.billingclient.api.Purchase;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class PurchaseLogTask implements Runnable {

    final Purchase purchase;

    PurchaseLogTask(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public void run() {
        // A purchase with an empty product list is skipped entirely, so nothing is logged or
        // forwarded; only the first product is used when there are several.
        if (this.purchase.getProducts().size() > 0) {
            AppLog.logInfo(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeed(new byte[]{
            }, (byte) 1, new byte[]{}) + this.purchase.getProducts().get(0));
            final String jsonSignedData = this.purchase.getOriginalJson();
            AppLog.logInfo(portTargetInitialization.getLogTag(), StringDecoder
                    .decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 1) + jsonSignedData);
            portTargetInitialization.exceptionMidSemantics(jsonSignedData, this.purchase.getSignature(),
                    this.purchase.getProducts().get(0), this.purchase.getOrderId(),
                    this.purchase.getDeveloperPayload());
        }
    }
}
