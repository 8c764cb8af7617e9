/*
 * Starts a purchase for one SKU and picks the route by which shared list on
 * portTargetInitialization holds it. A SKU in skuList is bought directly with launchPurchase. A
 * SKU in pendingPurchases first needs a payload from requestPayload, and then a query of existing
 * purchases decides between a new subscription and replacing the first existing purchase. Failures
 * go through postLoopError, with -2 for a purchase already in flight or a failed payload request
 * and -1 otherwise.
 */
package melmeLor.commandSupportBuild.purchase;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.billing.StringResultCallback;
import melmeLor.commandSupportBuild.logging.AppLog;

class PurchaseProcessor implements Runnable {
    final String sku;

    PurchaseProcessor(String str) {
        sku = str;
    }

    @Override
    public void run() {
        // Without an activity the request is only logged, and no error callback is posted.
        if (portTargetInitialization.activity == null) {
            AppLog.logError(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedFirst((byte) 1, new byte[]{}, new byte[]{}));
        } else if (portTargetInitialization.billingService != null && portTargetInitialization.initialized) {
            // Only one purchase may run at a time, so a request made while purchaseInFlight is set
            // is rejected with code -2.
            if (portTargetInitialization.purchaseInFlight) {
                portTargetInitialization.postLoopError(-2, StringDecoder.decodeWithSeedFirst((byte) 1, new byte[]{}, new byte[]{}));
            } else if (portTargetInitialization.billingService != null) {
                try {
                    // skuList is checked first, so a SKU in both lists takes the direct route,
                    // while a SKU in neither list does nothing and posts no error.
                    if (portTargetInitialization.skuList.contains(this.sku)) {
                        portTargetInitialization.billingService.launchPurchase(portTargetInitialization.activity, this.sku);
                    } else if (portTargetInitialization.pendingPurchases.contains(this.sku)) {
                        portTargetInitialization.billingService.requestPayload(portTargetInitialization.payloadKey, new StringResultCallback() {
                            @Override
                            public void onFailure(String str) {
                                AppLog.logError(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 49) + str);
                                portTargetInitialization.postLoopError(-2, StringDecoder.decodeWithSeedFirst((byte) 49, new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onSuccess(String str) {
                                // The payload is stored on the shared state before any purchase or
                                // replacement is launched.
                                portTargetInitialization.pendingPayload = str;
                                AppLog.logDebug(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedFirst((byte) 49, new byte[]{}, new byte[]{}) + portTargetInitialization.pendingPayload);
                                // An existing purchase is replaced; without one, or if the query cannot start, a new one is launched
                                if (!portTargetInitialization.billingService.queryPurchases(portTargetInitialization.activity, new PurchasesResponseListener() {
                                    @Override
                                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull final List<Purchase> list) {
                                        // The response is moved to the activity's UI thread before
                                        // any launch call is made.
                                        portTargetInitialization.activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                List list2 = list;
                                                if (list2 == null || list2.size() <= 0) {
                                                    portTargetInitialization.billingService.launchSubscription(portTargetInitialization.activity, PurchaseProcessor.this.sku);
                                                } else {
                                                    // When there are several existing purchases, only
                                                    // the first one is replaced.
                                                    portTargetInitialization.billingService.launchReplacement(portTargetInitialization.activity, list.get(0), PurchaseProcessor.this.sku);
                                                }
                                            }
                                        });
                                    }
                                })) {
                                    portTargetInitialization.billingService.launchSubscription(portTargetInitialization.activity, PurchaseProcessor.this.sku);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    portTargetInitialization.postLoopError(-1, e.getMessage());
                    AppLog.logDebug(portTargetInitialization.getLogTag(), e.getMessage());
                }
            }
        } else {
            // A missing or uninitialized billing service is reported with code -1.
            portTargetInitialization.postLoopError(-1, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 1, new byte[]{}));
        }
    }
}
