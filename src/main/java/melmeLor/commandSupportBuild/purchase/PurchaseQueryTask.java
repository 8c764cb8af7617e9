/*
 * Runs on the UI thread after a purchase query and decides whether the restore task's product is
 * still among the queried purchases. A null list is reported through postLoopError with code -1.
 * On a match, the purchase goes to billingService.handleExistingPurchase. Otherwise a SKU event is
 * posted, the product is dropped from the saved purchase map, and the map is written back through
 * BillingManager.savePurchases.
 */
package melmeLor.commandSupportBuild.purchase;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.billing.BillingManager;
import melmeLor.commandSupportBuild.logging.AppLog;

class PurchaseQueryTask implements Runnable {
    final PurchaseQueryListener listener;
    final List list;

    PurchaseQueryTask(PurchaseQueryListener purchasequerylistener, List list) {
        this.listener = purchasequerylistener;
        this.list = list;
    }

    @Override
    public void run() {
        // A null list ends the task after logging and an error post, while an empty list falls
        // through and is treated as not subscribed.
        if (list == null) {
            AppLog.logDebug(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte) 109));
            portTargetInitialization.postLoopError(-1, StringDecoder.decodeWithSeedFirst((byte) 109,new byte[]{},new byte[]{}));
            return;
        }
        boolean isSubscribedAlready = false;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Purchase tempPurchase = ((Purchase) iterator.next());
            // Only the first product ID of each purchase is compared, so a purchase holding
            // several products matches only by its first one.
            if (tempPurchase.getProducts().get(0).equals(listener.outer.purchase.getProducts().get(0))) {
                isSubscribedAlready = true;
                break;
            }
        }
        AppLog.logInfo(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedFirst((byte) 109,new byte[]{},new byte[]{}) + isSubscribedAlready);
        if (isSubscribedAlready) {
            AppLog.logDebug(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedFirst((byte) 109,new byte[]{},new byte[]{}));
            if (portTargetInitialization.billingService != null) {
                portTargetInitialization.billingService.handleExistingPurchase(portTargetInitialization.activity, listener.outer.purchase);
            }
        } else {
            AppLog.logInfo(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeed(new byte[]{},(byte) 109,new byte[]{}));
            portTargetInitialization.postSkuEvent(listener.outer.purchase.getProducts().get(0), listener.outer.purchase.getOrderId(), listener.outer.purchase.getDeveloperPayload());
            listener.map.remove(listener.outer.purchase.getProducts().get(0));
            BillingManager.savePurchases(listener.map);
        }
    }
}
