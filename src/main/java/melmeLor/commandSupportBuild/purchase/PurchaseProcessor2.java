/*
 * Handles the purchase list returned by the billing client. A null or empty list falls back to the
 * stored-purchase handler. For each purchase, when a stored receipt names the same product and has
 * not expired, it rebuilds a Purchase from that receipt, records its products as owned and posts
 * success. Otherwise it consumes the new purchase.
 */
package melmeLor.commandSupportBuild.purchase;

import com.android.billingclient.api.Purchase;

import java.util.List;

import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import melmeLor.commandSupportBuild.billing.BillingManager;
import melmeLor.commandSupportBuild.logging.TextUtil;
import melmeLor.commandSupportBuild.logging.AppLog;

class PurchaseProcessor2 implements Runnable {
    final List purchases;
    final PurchasesResponseForwarder holder;

    PurchaseProcessor2(PurchasesResponseForwarder purchasesResponseForwarder, List list) {
        this.holder = purchasesResponseForwarder;
        this.purchases = list;
    }

    @Override
    public void run() {
        if (this.purchases == null || this.purchases.size() == 0) {
            portTargetInitialization.handleStoredPurchase(this.holder.activity);
            return;
        }
        for (Purchase purchase : (List<Purchase>) this.purchases) {
            portTargetInitialization.logWithTimestamp(StringDecoder.unscramble(new byte[0], new byte[0], (byte) 120) + purchase.toString());
            // A purchase with no products ends the whole loop after posting a failure, so later
            // purchases in the list are not handled.
            if (purchase.getProducts() == null || purchase.getProducts().size() == 0) {
                portTargetInitialization.postFailure(-1, StringDecoder.unscramble(new byte[0], new byte[0], (byte) 120));
                return;
            }
            // Only the first product id is matched against the stored receipt.
            final String productId = (String) purchase.getProducts().get(0);
            final String purchaseJson = purchase.getOriginalJson();
            String lastReceipt = BillingManager.getStoredPurchase();
            // With no stored receipt there is nothing to compare against, so the purchase goes
            // straight to consumption.
            if (TextUtil.isBlank(lastReceipt)) {
                portTargetInitialization.consumePurchase(this.holder.activity, purchase, productId, purchaseJson);
            } else {
                try {
                    JSONObject json = new JSONObject(lastReceipt);
                    String originalOrderId = portTargetInitialization.stripOrderSuffix(json);
                    // The stripped order id replaces the stored one before the Purchase is rebuilt
                    // from this JSON, so the rebuilt purchase carries it.
                    json.put(StringDecoder.decode((byte) 120, new byte[0], new byte[0]), originalOrderId);
                    AppLog.logError(portTargetInitialization.getLogTag(), StringDecoder.decode((byte) 120, new byte[0], new byte[0]) + json.toString());
                    // The rebuilt Purchase gets an empty signature; below, only its product list
                    // is read.
                    Purchase newPurchase = new Purchase(json.toString(), "");
                    boolean isValid = portTargetInitialization.isNotExpired(json);
                    // Both checks must pass. A matching product with an expired receipt, or an
                    // unexpired receipt for another product, leads to consuming the new purchase
                    // instead.
                    if (json.optString(StringDecoder.decrypt(new byte[0], (byte) 120, new byte[0])).equals(productId) && isValid) {
                        portTargetInitialization.ownedProducts.addAll(newPurchase.getProducts());
                        portTargetInitialization.postPurchaseSuccess(newPurchase, lastReceipt);
                    } else {
                        portTargetInitialization.consumePurchase(this.holder.activity, purchase, productId, purchaseJson);
                    }
                } catch (JSONException e) {
                    // A malformed stored receipt is only logged. The current purchase is then
                    // neither consumed nor reported, and the loop moves on to the next one.
                    AppLog.logError(portTargetInitialization.getLogTag(), e.getMessage());
                }
            }
        }
    }
}
