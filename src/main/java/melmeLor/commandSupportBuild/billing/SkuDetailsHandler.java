/*
 * Receives SKU details for a single SkuDetailsQueryTask and reports only to that task's callback,
 * not to every registered callback. On OK with a non-null list it logs the debug message, the
 * count and each SKU through AppLog, then passes the list on with the task's SKU type. Otherwise
 * it reports a SKU_DETAILS error and logs the code and message when logging is enabled.
 */
package melmeLor.commandSupportBuild.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class SkuDetailsHandler implements SkuDetailsResponseListener {

    /**
     * Supplies both the callback to notify and the SKU type echoed back with results.
     */
    final SkuDetailsQueryTask holder;

    SkuDetailsHandler(SkuDetailsQueryTask skuDetailsQueryTask) {
        this.holder = skuDetailsQueryTask;
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            AppLog.logDebug(StringDecoder.decodeWithSeedFirst((byte) -93, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedFirst((byte) -93, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
            AppLog.logDebug(StringDecoder.decodeWithSeedFirst((byte) -93, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedFirst((byte) -93, new byte[]{}, new byte[]{}) + skuDetailsList.size());
            for (SkuDetails skuDetails : skuDetailsList) {
                AppLog.logDebug(StringDecoder.decodeWithSeedFirst((byte) -93, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -93, new byte[]{}) + skuDetails.getSku());
            }
            // The requester flag is always true because only the owning task's callback is
            // notified.
            this.holder.callback.onSkuDetails(this.holder.skuType, skuDetailsList, true);
        } else {
            // The task's SKU type is passed along so the error can be matched to the query that
            // failed.
            this.holder.callback.onError(BillingRequestType.SKU_DETAILS, billingResult, true, holder.skuType);
            if (BillingManager.loggingEnabled)
                BillingManager.log(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -93) + billingResult.getResponseCode() + StringDecoder.decodeWithSeedFirst((byte) -93, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
        }
    }
}
