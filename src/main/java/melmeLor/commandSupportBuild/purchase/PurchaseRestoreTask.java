/*
 * Restores one purchase, with its JSON data, against shared state in portTargetInitialization. If
 * the product is in skuList but not in subscriptionIds, and the locally saved map holds it, a
 * purchase query is started and PurchaseQueryListener and PurchaseQueryTask handle the result.
 * Other products, when billingService exists, are checked against ownedProducts. Owned ones post a
 * SKU event and setup-finished unless their expiry data marks them expired, and are then removed
 * from ownedProducts. The rest go to billingService.startTracking. Exceptions are posted through
 * postLoopError with code -1.
 */
package melmeLor.commandSupportBuild.purchase;

import com.android.billingclient.api.Purchase;

import java.util.Map;
import java.util.Set;

import codec.StringDecoder;

import org.json.JSONObject;

import melmeLor.commandSupportBuild.billing.BillingManager;
import melmeLor.commandSupportBuild.logging.TextUtil;
import melmeLor.commandSupportBuild.logging.AppLog;

class PurchaseRestoreTask implements Runnable {
    final Purchase purchase;
    final JSONObject json;

    PurchaseRestoreTask(Purchase p, JSONObject json) {
        this.purchase = p;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // Both lists must be non-null; if either is null the else branch runs, so a missing
            // subscriptionIds sends even a listed product down the owned-product path.
            if (portTargetInitialization.skuList != null && portTargetInitialization.skuList.contains(purchase.getProducts().get(0))
                    && portTargetInitialization.subscriptionIds != null && !portTargetInitialization.subscriptionIds.contains(purchase.getProducts().get(0))) {
                // Keys are compared against product IDs; apart from the logging loop, the values
                // are not read here.
                Map m = BillingManager.loadPurchases();
                for (String key : (Set<String>) m.keySet()) {
                    AppLog.logDebug(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeed(new byte[]{},(byte) 2,new byte[]{}) + key + StringDecoder.decodeWithSeed(new byte[]{},(byte) 2,new byte[]{})+ m.get(key));
                }
                // If the saved map lacks the product, nothing more happens for this purchase: no
                // query, no event and no error.
                if (m.containsKey(purchase.getProducts().get(0))) {
                    AppLog.logDebug(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedFirst((byte) 2,new byte[]{},new byte[]{}) + purchase.getProducts().get(0));
                    // The map goes to the listener so that PurchaseQueryTask can remove this
                    // product from it and save the map back.
                    boolean showresult = portTargetInitialization.billingService.queryPurchases(portTargetInitialization.activity, new PurchaseQueryListener(this, m));
                    if (!showresult) {
                        AppLog.logInfo(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeed(new byte[]{},(byte) 2,new byte[]{}));
                        portTargetInitialization.postLoopError(-1, StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte) 2));
                    }
                }
            } else {
                AppLog.logInfo(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeed(new byte[]{},(byte) 2,new byte[]{}));
                if (portTargetInitialization.billingService != null) {
                    try {
                        AppLog.logInfo(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte) 2) + purchase.getProducts().get(0));
                        if (portTargetInitialization.ownedProducts.contains(purchase.getProducts().get(0))) {
                            AppLog.logInfo(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeed(new byte[]{},(byte) 2,new byte[]{}) + purchase.getProducts().get(0));
                            // Both the expiry check and the field are read even when the field is
                            // blank, but they only matter when the field is present.
                            boolean notexpired = portTargetInitialization.isNotExpired(json);
                            String expired = json.optString(StringDecoder.decodeWithSeedFirst((byte) 2,new byte[]{},new byte[]{}));
                            AppLog.logInfo(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte) 2) + expired);
                            // A blank expiry field is handled as a purchase without expiry, and
                            // the event is then posted unconditionally in the else branch.
                            if (!TextUtil.isBlank(expired)) {
                                AppLog.logInfo(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeed(new byte[]{},(byte) 2,new byte[]{}) + notexpired);
                                // An expired purchase whose field equals the decoded constant
                                // triggers recordPurchase with an empty string; any other expired
                                // value is only logged.
                                if (!notexpired && StringDecoder.decodeWithSeedFirst((byte) 2,new byte[]{},new byte[]{}).equals(expired)) {
                                    BillingManager.recordPurchase("");
                                }
                                if (notexpired) {
                                    AppLog.logInfo(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedFirst((byte) 2,new byte[]{},new byte[]{}) + purchase.getProducts().get(0));
                                    // The SKU event is posted before setup-finished, and this
                                    // order is the same in the non-expired branch and the
                                    // no-expiry branch.
                                    portTargetInitialization.postSkuEvent(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                    portTargetInitialization.postSetupFinished();
                                }
                            } else {
                                AppLog.logInfo(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeed(new byte[]{},(byte) 2, new byte[]{}) + purchase.getProducts().get(0));
                                AppLog.logInfo(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedFirst((byte) 2,new byte[]{},new byte[]{}) + purchase.getOrderId());
                                AppLog.logInfo(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedFirst((byte) 2,new byte[]{},new byte[]{}) + purchase.getDeveloperPayload());
                                portTargetInitialization.postSkuEvent(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                portTargetInitialization.postSetupFinished();
                                AppLog.logInfo(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedFirst((byte) 2,new byte[]{},new byte[]{}) + purchase.getProducts().get(0));
                            }
                            // Each owned product handled here is removed afterwards, expired or
                            // not, so a later run for the same product takes the startTracking
                            // branch.
                            portTargetInitialization.ownedProducts.remove(purchase.getProducts().get(0));
                            AppLog.logInfo(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte) 2));
                        } else {
                            AppLog.logInfo(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte) 2) + purchase.getProducts().get(0));
                            portTargetInitialization.billingService.startTracking(portTargetInitialization.activity, purchase);
                        }
                    }catch (Exception e){
                        // This inner catch keeps owned-product failures from reaching the outer
                        // handler, and both handlers post code -1 with the exception message.
                        AppLog.logDebug(portTargetInitialization.getLogTag(), e.getMessage());
                        portTargetInitialization.postLoopError(-1,e.getMessage());
                    }
                }
            }
        }catch (Exception e){
            portTargetInitialization.postLoopError(-1,e.getMessage());
            AppLog.logDebug(portTargetInitialization.getLogTag(), e.getMessage());
        }
    }
}
