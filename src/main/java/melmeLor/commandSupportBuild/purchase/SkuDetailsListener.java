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
        if (items == null) {
            PurchaseController.logWithTimestamp(
                    StringDecoder.decodeWithSeedFirst((byte) 2, new byte[]{}, new byte[]{}));
            PurchaseController.connectLatch.countDown();
            return;
        }
        final StringBuffer logSkuDetails = new StringBuffer();
        PurchaseController
                .logWithTimestamp(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 2)
                        + items.size());
        PurchaseController.logWithTimestamp(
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
            if (i != items.size() - 1) {
                logSkuDetails.append("\n");
            }
            PurchaseController.postSkuDetails(skuDetails);
        }
        PurchaseController
                .logWithTimestamp(
                        StringDecoder.decodeWithSeed(new byte[]{}, (byte) 2, new byte[]{})
                                + logSkuDetails.toString());
        PurchaseController.queryPending = true;
        PurchaseController.connectLatch.countDown();
    }

    @Override
    public void onRequestError(@NonNull BillingRequestType skuType, boolean fromCache) {
        PurchaseController
                .logWithTimestamp(StringDecoder.decodeWithSeedFirst((byte) 2, new byte[]{}, new byte[]{})
                        + skuType.name());
        PurchaseController.queryPending = false;
        PurchaseController.connectLatch.countDown();
    }

    @Override
    public void onError(@NonNull BillingRequestType request,
                               BillingResult result, boolean dismiss, String error) {
        PurchaseController.queryPending = false;
        AppLog.logError(PurchaseController.getLogTag(),
                        StringDecoder.decodeWithSeed(new byte[]{}, (byte) 2,
                                                     new byte[]{}) + error);
        PurchaseController.lastResult = result;
        PurchaseController.connectLatch.countDown();
    }
}
