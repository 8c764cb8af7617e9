/*
 * Receives billing-client events and turns them into log entries, error posts and purchase
 * handling, working through the shared portTargetInitialization state. Once the client reports a
 * state change it marks portTargetInitialization initialized, queues a ConsCreTask and restores
 * purchases. canHandlePurchase and shouldHandlePurchase decide on each purchase. The latter sends
 * purchased or pending items to billingService.processPurchase and then, by SKU type, either
 * stores the purchase JSON in the BillingManager purchase map or requests a payload for a
 * SubscriptionVerifyCallback. Completion callbacks post one SKU event per product, and onPurchase
 * removes those SKUs from the stored map again.
 */
package melmeLor.commandSupportBuild.purchase;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.billing.BillingCallback;
import melmeLor.commandSupportBuild.billing.BillingManager;
import melmeLor.commandSupportBuild.billing.BillingRequestType;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;
import melmeLor.oveLockAssembly.guInitialization.UsageTracker;

import elleNix.bacOverflow.inheritanceLoIncrement.directiveConc;

/**
 * Billing callback whose only own state is the dispatcher; everything else it reads or changes
 * lives on portTargetInitialization or in the BillingManager purchase store.
 */
class PurchaseHost extends BillingCallback {

    /**
     * Queue for every task this class creates (ConsCreTask, PurchaseStateHandler), also passed to
     * restorePurchases, consumePurchase and processPurchase so their follow-up work lands on the
     * same dispatcher.
     */
    directiveConc dispatcher;

    public PurchaseHost(directiveConc dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onError(@NonNull BillingRequestType type, BillingResult billingResult, boolean verifyMode, String token) {
        // The error is logged with type, response code, debug message and token before the
        // activity check, so it is recorded even when nothing can be shown.
        portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{}) + type.name() + StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{}) + billingResult.getDebugMessage() + StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}) + token);
        // With no activity attached there is nowhere to post an error, so only a log entry is
        // written and the type switch is skipped.
        if (portTargetInitialization.activity == null) {
            AppLog.logError(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}));
        } else {
            // SETUP, ACKNOWLEDGE and PURCHASE_UPDATE each forward the response code and debug
            // message to their own post method; GENERAL only logs the token, and any other type
            // does nothing.
            switch (type) {
                case SETUP:
                    portTargetInitialization.postSetupError(billingResult.getResponseCode(), billingResult.getDebugMessage());
                    break;
                case ACKNOWLEDGE:
                    portTargetInitialization.postLoopError(billingResult.getResponseCode(), billingResult.getDebugMessage());
                    break;
                case PURCHASE_UPDATE:
                    portTargetInitialization.postPurchaseError(billingResult.getResponseCode(), billingResult.getDebugMessage());
                    break;
                case GENERAL:
                    AppLog.logError(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -57) + token);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only writes a log entry; the setup work happens in onStateChanged.
     */
    @Override
    public void onReady() {
        portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}));
    }

    /**
     * The ready flag is not read: every call marks the client initialized, queues ConsCreTask and
     * restores purchases.
     */
    @Override
    public void onStateChanged(boolean ready) {
        portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -57));
        // Set before the task is queued and the restore starts, so initialized is already true for
        // any code they reach.
        portTargetInitialization.initialized = true;
        dispatcher.post(new ConsCreTask(this));
        portTargetInitialization.restorePurchases(dispatcher);
    }

    /**
     * Returns at once when not ready, and only logs when the list is null. Otherwise it logs the
     * count and the raw list, builds a summary headed by the type with one formatted SKU-and-price
     * line per entry, and posts each SkuDetails as it is visited.
     */
    @Override
    public void onSkuDetails(@NonNull String type, @NonNull List<SkuDetails> skuDetailsList, boolean ready) {
        if (!ready) {
            return;
        }
        if (skuDetailsList == null) {
            portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}));
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}) + skuDetailsList.size());
        portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{}) + skuDetailsList.toString());
        stringBuffer.append(StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}) + type + StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}));
        for (int i = 0; i < skuDetailsList.size(); i++) {
            SkuDetails skuDetails = skuDetailsList.get(i);
            stringBuffer.append(String.format(Locale.getDefault(), StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}), skuDetails.getSku(), skuDetails.getPrice()));
            // Newlines go only between entries: with three SKUs, indices 0 and 1 get one and index
            // 2 does not, so the summary has no trailing newline.
            if (i != skuDetailsList.size() - 1) {
                stringBuffer.append("\n");
            }
            portTargetInitialization.postSkuDetails(skuDetails);
        }
        portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{}) + stringBuffer.toString());
    }

    /**
     * Only the number of history records is logged; the records themselves are not processed here.
     */
    @Override
    public void onPurchaseHistory(@NonNull List<PurchaseHistoryRecord> purchases) {
        if (purchases == null) {
            portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}));
            return;
        }
        portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{}) + purchases.size());
    }

    /**
     * Maps a purchase state code to a label used in the purchase logs; a code outside the three
     * listed cases falls through to the final return.
     */
    private String stateName(int state) {
        switch (state) {
            case Purchase.PurchaseState.PENDING:
                return StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{});
            case Purchase.PurchaseState.PURCHASED:
                return StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -57);
            case Purchase.PurchaseState.UNSPECIFIED_STATE:
                return StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -57);
        }
        return StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{});
    }

    /**
     * Returns false only when the first product is listed in subscriptionIds; a null purchase and
     * every other case return true. Example: products ["a"] with "a" in subscriptionIds gives
     * false, while an empty product list gives true because the size check fails first.
     */
    @Override
    public boolean canHandlePurchase(@NonNull String data, @NonNull Purchase purchaseObject, boolean purchases) {
        if (purchaseObject == null) {
            portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{}));
            return true;
        }
        StringBuffer stringBuffer = new StringBuffer()
                .append(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -57) + data + StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}) + purchaseObject.getProducts().toString() + StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{}) +
                        stateName(purchaseObject.getPurchaseState()) + StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}));
        portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -57) + stringBuffer.toString());
        if (purchaseObject.getProducts().size() > 0 && portTargetInitialization.subscriptionIds.contains(purchaseObject.getProducts().get(0))) {
            return false;
        }
        return true;
    }

    /**
     * Expects at least one product, since get(0) supplies the SKU; the original JSON is both
     * logged and passed to consumePurchase with the purchase.
     */
    @Override
    public void onPurchaseFound(Purchase purchase) {
        portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{}) + purchase.getOriginalJson());
        portTargetInitialization.consumePurchase(dispatcher, purchase, purchase.getProducts().get(0), purchase.getOriginalJson());
    }

    /**
     * Always returns true; its effect lies in what it starts. An empty product list posts error
     * code -1 and returns early, which is what lets every later line read product 0.
     */
    @Override
    public boolean shouldHandlePurchase(@NonNull Purchase purchase, boolean purchases) {
        StringBuffer stringBuffer = new StringBuffer();
        if (purchase.getProducts().size() == 0) {
            portTargetInitialization.postLoopError(-1, StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}));
            return true;
        }
        // SKU type of the first product, compared below with two decoded constants to choose the
        // follow-up branch.
        String purchaseId = portTargetInitialization.billingService.getSkuType(purchase.getProducts().get(0));
        String purchaseData = purchase.getOriginalJson();
        String purchaseSignature = purchase.getSignature();
        String sku = purchase.getProducts().get(0);
        // Only PURCHASED and PENDING go on to processing; any other state posts its own state code
        // as the error code.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED || purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            stringBuffer.append(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -57));
            UsageTracker.getInstance().trackUrl(sku);
            AppLog.logDebug(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}) + purchaseId + StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}) + sku + StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{}) + purchase.getPurchaseToken() + StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}) + purchase.getDeveloperPayload());
            AppLog.logDebug(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}) + purchase.getOriginalJson());
            loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{}), sku);
            loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -57), purchase.getOrderId());
            // Started for every purchased or pending item before the type branches, with a
            // PurchaseSkuCallback carrying the JSON and signature captured above.
            portTargetInitialization.billingService.processPurchase(dispatcher, purchaseId, sku, new PurchaseSkuCallback(this, purchase, sku, purchaseData, purchaseSignature));
            // First type: the JSON is stored under the SKU in the loaded purchase map and saved
            // back, then PurchaseStateHandler is queued with this method's buffer. If loading or
            // saving throws, error -1 with the exception message is posted and the handler is not
            // queued.
            if (StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{}).equals(purchaseId)) {
                try {
                    Map subscriptions = BillingManager.loadPurchases();
                    subscriptions.put(sku, purchaseData);
                    BillingManager.savePurchases(subscriptions);
                    dispatcher.post(new PurchaseStateHandler(this, purchase, sku, stringBuffer));
                } catch (Exception e) {
                    portTargetInitialization.postLoopError(-1, e.getMessage());
                    AppLog.logDebug(portTargetInitialization.getLogTag(), e.getMessage());
                }
            } else if (StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -57).equals(purchaseId) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                AppLog.logDebug(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -57));
                loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{}), sku);
                loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}), purchase.getOrderId());
                try {
                    if (portTargetInitialization.billingService != null) {
                        // The payload is requested under payloadKey; SubscriptionVerifyCallback
                        // keeps the SKU, purchase and JSON for when the payload arrives.
                        portTargetInitialization.billingService.requestPayload(portTargetInitialization.payloadKey, new SubscriptionVerifyCallback(this, sku, purchase, purchaseData));
                    } else {
                        portTargetInitialization.postLoopError(-1, StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}));
                    }
                } catch (Exception e) {
                    portTargetInitialization.postLoopError(-1, e.getMessage());
                    AppLog.logDebug(portTargetInitialization.getLogTag(), e.getMessage());
                }
            }
        } else {
            stringBuffer.append(StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}));
            portTargetInitialization.postLoopError(purchase.getPurchaseState(), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -57));
        }
        // Every branch that reaches here, including the unsupported-state branch, ends the summary
        // with the first product.
        stringBuffer.append(String.format(Locale.getDefault(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{}), purchase.getProducts().get(0)));
        portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{}) + stringBuffer.toString());
        return true;
    }

    /**
     * For each product it posts a SKU event with order id and developer payload, then removes that
     * SKU from the stored purchase map, undoing the entry shouldHandlePurchase stored under the
     * same SKU.
     */
    @Override
    public void onPurchase(Purchase purchase, @NonNull String message, boolean verified) {
        portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -57) + message);
        for (String sku : purchase.getProducts()) {
            loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -57), sku);
            loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{}), purchase.getOrderId());
            portTargetInitialization.postSkuEvent(sku, purchase.getOrderId(), purchase.getDeveloperPayload());
            // drop the product from the stored purchases
            Map subscriptions = BillingManager.loadPurchases();
            subscriptions.remove(sku);
            BillingManager.savePurchases(subscriptions);
        }
    }

    /**
     * Posts the same per-SKU events as onPurchase but leaves the stored purchase map untouched;
     * verified is not read.
     */
    @Override
    public void onPurchaseResult(Purchase purchase, boolean verified) {
        for (String sku : purchase.getProducts()) {
            loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}), sku);
            loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{}), purchase.getOrderId());
            portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeedFirst((byte) -57, new byte[]{}, new byte[]{}));
            portTargetInitialization.postSkuEvent(sku, purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }

    /**
     * Only the request type name is logged; the ready flag is not used.
     */
    @Override
    public void onRequestError(@NonNull BillingRequestType type, boolean ready) {
        portTargetInitialization.logWithTimestamp(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -57, new byte[]{}) + type.name());
    }

}
