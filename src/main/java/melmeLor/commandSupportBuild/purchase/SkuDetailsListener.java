/*
 * BillingCallback that handles SKU detail queries by logging the results and forwarding them to
 * portTargetInitialization. Each of its three handlers ends by counting down connectLatch, so a
 * thread waiting on that latch is released whatever the outcome. On success, each SkuDetails is
 * posted through postSkuDetails and queryPending is set true. On a request error or a general
 * error, queryPending is set false, and the general error also stores the BillingResult in
 * lastResult.
 */
package melmeLor.commandSupportBuild.purchase;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Locale;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.billing.BillingCallback;
import melmeLor.commandSupportBuild.billing.BillingRequestType;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * <p>Class extends BillingCallback object</p>
 *
 * @see BillingCallback
 */
class SkuDetailsListener extends BillingCallback {

    @Override
    public void onSkuDetails(@NonNull String skuType, @NonNull List<SkuDetails> items,
                             boolean fromCache) {
        // Although the parameter is marked NonNull, a null list is still handled: it is logged and
        // the latch is released, while queryPending is left unchanged.
        if (items == null) {
            portTargetInitialization.logWithTimestamp(
                    StringDecoder.decodeWithSeedFirst((byte) 2, new byte[]{}, new byte[]{}));
            portTargetInitialization.connectLatch.countDown();
            return;
        }
        // Collects one formatted line per SKU holding its sku id and price, joined by newlines,
        // and logs the whole text once after the loop.
        final StringBuffer logSkuDetails = new StringBuffer();
        portTargetInitialization
                .logWithTimestamp(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 2)
                        + items.size());
        portTargetInitialization.logWithTimestamp(
                StringDecoder.decodeWithSeed(new byte[]{}, (byte) 2, new byte[]{}) + items
                        .toString());
        logSkuDetails.append(
                StringDecoder.decodeWithSeedFirst((byte) 2, new byte[]{}, new byte[]{}) + skuType
                        + StringDecoder.decodeWithSeedFirst((byte) 2, new byte[]{}, new byte[]{}));
        for (int i = 0; i < items.size(); i++) {
            final SkuDetails skuDetails = items.get(i);
            logSkuDetails.append(String.format(Locale.getDefault(),
                                               StringDecoder
                                                       .decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 2),
                                               skuDetails.getSku(), skuDetails.getPrice()));
            // No newline follows the last item, so three SKUs yield exactly two separators.
            if (i != items.size() - 1) {
                logSkuDetails.append("\n");
            }
            // Each SKU is posted inside the loop, before the summary log and before queryPending
            // is set.
            portTargetInitialization.postSkuDetails(skuDetails);
        }
        portTargetInitialization
                .logWithTimestamp(
                        StringDecoder.decodeWithSeed(new byte[]{}, (byte) 2, new byte[]{})
                                + logSkuDetails.toString());
        portTargetInitialization.queryPending = true;
        portTargetInitialization.connectLatch.countDown();
    }

    @Override
    public void onRequestError(@NonNull BillingRequestType skuType, boolean fromCache) {
        portTargetInitialization
                .logWithTimestamp(StringDecoder.decodeWithSeedFirst((byte) 2, new byte[]{}, new byte[]{})
                        + skuType.name());
        portTargetInitialization.queryPending = false;
        portTargetInitialization.connectLatch.countDown();
    }

    @Override
    public void onError(@NonNull BillingRequestType request,
                               BillingResult result, boolean dismiss, String error) {
        portTargetInitialization.queryPending = false;
        AppLog.logError(portTargetInitialization.getLogTag(),
                        StringDecoder.decodeWithSeed(new byte[]{}, (byte) 2,
                                                     new byte[]{}) + error);
        // Only this error path records the BillingResult; onRequestError leaves lastResult as it
        // was.
        portTargetInitialization.lastResult = result;
        portTargetInitialization.connectLatch.countDown();
    }
}
