/*
 * Handles the outcome of a SKU details query, and each callback releases connectLatch exactly
 * once, so a thread waiting on it can continue whichever path runs. A successful result posts each
 * SkuDetails and sets restorePending to true. A request error or a billing error sets it to false,
 * and only the billing error keeps its BillingResult in lastResult. A null list leaves
 * restorePending unchanged.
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

class SkuQueryListener extends BillingCallback {
    @Override
    public void onSkuDetails(@NonNull String str, @NonNull List<SkuDetails> list, boolean z) {
        // A null list is still handled despite the annotation: it is logged and the latch is
        // released without posting anything.
        if (list == null) {
            portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeedFirst((byte) 2, new byte[]{}, new byte[]{}));
            portTargetInitialization.connectLatch.countDown();
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 2) + list.size());
        portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 2, new byte[]{}) + list.toString());
        // The summary starts with a header built around the queried type str, followed by one
        // formatted line of SKU and price for each entry.
        stringBuffer.append(StringDecoder.decodeWithSeedFirst((byte) 2, new byte[]{}, new byte[]{}) + str + StringDecoder.decodeWithSeedFirst((byte) 2, new byte[]{}, new byte[]{}));
        for (int i = 0; i < list.size(); i++) {
            SkuDetails skuDetails = list.get(i);
            stringBuffer.append(String.format(Locale.getDefault(), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 2), skuDetails.getSku(), skuDetails.getPrice()));
            // Lines are joined with newlines but none follows the last one, so three entries give
            // two newlines.
            if (i != list.size() - 1) {
                stringBuffer.append("\n");
            }
            portTargetInitialization.postSkuDetails(skuDetails);
        }
        portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 2, new byte[]{}) + stringBuffer.toString());
        // restorePending is set before countDown, and a countDown happens-before a successful
        // await returns, so the waiting thread sees the new value.
        portTargetInitialization.restorePending = true;
        portTargetInitialization.connectLatch.countDown();
    }

    @Override
    public void onRequestError(@NonNull BillingRequestType billingRequestType, boolean z) {
        portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeedFirst((byte) 2, new byte[]{}, new byte[]{}) + billingRequestType.name());
        portTargetInitialization.restorePending = false;
        portTargetInitialization.connectLatch.countDown();
    }

    @Override
    public void onError(@NonNull BillingRequestType billingRequestType, BillingResult billingResult, boolean z, String str) {
        portTargetInitialization.restorePending = false;
        AppLog.logError(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) 2, new byte[]{}) + str);
        // lastResult is stored before the latch is released for the same visibility reason.
        portTargetInitialization.lastResult = billingResult;
        portTargetInitialization.connectLatch.countDown();
    }
}
