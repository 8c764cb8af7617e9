/*
 * Handles the SKU details answer for one purchase. When at least one SkuDetails came back, it
 * converts the first item's price from micros to a unit amount. That amount is logged with the
 * currency code and pushed as a string to loopCoCallback.onlineFiePrefix, followed by the
 * purchase's order id. It is then recorded through CallbackHub.recordMetric along with the product
 * id, type and title given at construction.
 */
package melmeLor.commandSupportBuild.purchase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.beneFile.iteratorForm.callbacks.CallbackHub;
import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;

/**
 * <p>Class implements SkuDetailsResponseListener interface</p>
 *
 * @see SkuDetailsResponseListener
 */
class PurchaseSkuCallback implements SkuDetailsResponseListener {

    /**
     * service instance
     */
    final PurchaseHost service;

    /**
     * purchase instance
     */
    final Purchase purchase;

    /**
     * product id
     */
    final String productId;

    /**
     * product type
     */
    final String productType;

    /**
     * product title
     */
    final String title;

    /**
     * Parameterized constructor
     *
     * @param service     : {@link PurchaseHost}
     * @param purchase    : {@link Purchase}
     * @param productId   : {@link String} product id
     * @param productType : {@link String} product type
     * @param title       : {@link String} product title
     */
    PurchaseSkuCallback(PurchaseHost service, Purchase purchase, String productId,
                        String productType,
                        String title) {
        this.service = service;
        this.purchase = purchase;
        this.productId = productId;
        this.productType = productType;
        this.title = title;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onSkuDetailsResponse(@NonNull BillingResult result,
                                     @Nullable List<SkuDetails> items) {
        // A null or empty list ends the callback with no output; the BillingResult is never
        // inspected, so an error response with no items is silent.
        if (items != null && items.size() > 0) {
            // Only the first SkuDetails is used; any further items in the list are ignored.
            final SkuDetails item = items.get(0);
            // price is reported in micros
            final double cost = (1.0d * item.getPriceAmountMicros()) / ((double) 1000000L);
            AppLog.logDebug(
                    portTargetInitialization.getLogTag(),
                    StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 34) + cost
                            + StringDecoder
                            .decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 34)
                            + item.getPriceCurrencyCode());
            // The cost is sent in its default Double string form built by concatenation, so 4.99
            // becomes "4.99".
            loopCoCallback.onlineFiePrefix(
                    StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 34),
                    "" + cost);
            loopCoCallback.onlineFiePrefix(
                    StringDecoder.decodeWithSeedFirst((byte) 34, new byte[]{}, new byte[]{}),
                    this.purchase.getOrderId());
            // The metric uses the constructor's product id, type and title rather than values from
            // the SkuDetails, paired with the computed cost and the item's currency code.
            CallbackHub.recordMetric(this.productId, this.productType,
                                             this.title, cost,
                                             item.getPriceCurrencyCode());
        }
    }
}
