/*
 * Runnable that handles one purchase with at least one product. It logs the first product id and
 * the JSON text, records the JSON with BillingManager, then passes the JSON, signature, first
 * product id, order id and developer payload to portTargetInitialization.exceptionMidSemantics.
 */
package melmeLor.commandSupportBuild.purchase;

import com.android.billingclient.api.Purchase;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.billing.BillingManager;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * 购买任务，处理单个购买记录
 */
class PurchaseTask implements Runnable {
    
    final Purchase purchase;
    /**
     * Supplied by the caller rather than read from the Purchase, and used for logging, recording
     * and the handler call alike.
     */
    final String jsonPurchaseInfo;
    
    PurchaseTask(Purchase purchase, String jsonPurchaseInfo) {
        this.purchase = purchase;
        this.jsonPurchaseInfo = jsonPurchaseInfo;
    }
    
    @Override
    public void run() {
        if (purchase.getProducts().size() > 0) {
            AppLog.logDebug(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeed(
                    new byte[]{}, (byte)0x01, new byte[]{}) + purchase.getProducts().get(0));
            AppLog.logDebug(portTargetInitialization.getLogTag(), 
                    StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0x01)
                              + jsonPurchaseInfo);
            
            String signature = purchase.getSignature();
            String productId = purchase.getProducts().get(0);
            String orderId = purchase.getOrderId();
            String developerPayload = purchase.getDeveloperPayload();
            
            // Recorded before the handler runs, so the record already exists if
            // exceptionMidSemantics throws.
            BillingManager.recordPurchase(jsonPurchaseInfo);
            portTargetInitialization.exceptionMidSemantics(jsonPurchaseInfo, signature, 
                    productId, orderId, developerPayload);
        }
    }
}
