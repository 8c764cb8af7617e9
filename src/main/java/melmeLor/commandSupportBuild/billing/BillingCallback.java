/*
 * Base listener for billing events whose methods do nothing, except that shouldHandlePurchase
 * returns true and canHandlePurchase returns false, so subclasses override only the hooks they
 * need. The listeners in this package loop over BillingManager.callbacks and call these hooks.
 * Each call passes a boolean that says whether the callback's tag matched the current SKU type or
 * tag.
 */
package melmeLor.commandSupportBuild.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class BillingCallback {
    /**
     * Must be set before the callback is registered: the listeners call tag.equals(...) on it, so
     * the null default throws a NullPointerException.
     */
    public String tag = null;

    public BillingCallback() {
    }

    public void onPurchaseHistory(@NonNull List<PurchaseHistoryRecord> purchaseHistory) {
    }

    public void onPurchase(Purchase purchase, @NonNull String skuType, boolean justPurchased) {
    }

    public void onRequestError(@NonNull BillingRequestType requestType, boolean error) {
    }

    public void onStateChanged(boolean ready) {
    }

    public void onReady() {
    }

    public void onPurchaseFound(Purchase purchase) {
    }

    /**
     * PurchaseUpdateListener grants a purchase only when this returns true; found says whether
     * this callback's tag matched that listener's skuType.
     */
    public boolean shouldHandlePurchase(@NonNull Purchase purchase, boolean found) {
        return true;
    }

    public boolean canHandlePurchase(@NonNull String skuType, @NonNull Purchase purchase, boolean justPurchased) {
        return false;
    }

    public void onPurchaseResult(Purchase purchase, boolean isSigned) {
    }

    public void onSkuDetails(@NonNull String skuType, @NonNull List<SkuDetails> skuList, boolean activeSkuType) {
    }

    /**
     * activeSkuType says whether this callback's tag matched; skuType is null when the error comes
     * from a purchase update.
     */
    public void onError(@NonNull BillingRequestType requestType, BillingResult result, boolean activeSkuType, String skuType) {
    }

}
