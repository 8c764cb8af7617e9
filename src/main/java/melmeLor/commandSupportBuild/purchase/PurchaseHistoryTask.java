/*
 * Runnable that logs the first product id of one purchase-history record, then forwards its
 * original JSON, signature, that product id and its developer payload to
 * portTargetInitialization.exceptionMidSemantics.
 */
package melmeLor.commandSupportBuild.purchase;

import com.android.billingclient.api.PurchaseHistoryRecord;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * 购买历史记录任务，处理单个购买历史记录
 */
class PurchaseHistoryTask implements Runnable {
    
    final PurchaseHistoryRecord purchase;
    
    PurchaseHistoryTask(PurchaseHistoryRecord purchase) {
        this.purchase = purchase;
    }
    
    @Override
    public void run() {
        // A record with an empty product list is skipped, which also avoids calling get(0) on it.
        if (purchase.getProducts().size() > 0) {
            AppLog.logDebug(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeed(
                    new byte[]{}, (byte)0x01, new byte[]{}) + purchase.getProducts().get(0));
            
            // An empty string fills the order-id slot that PurchaseTask fills with getOrderId.
            portTargetInitialization.exceptionMidSemantics(purchase.getOriginalJson(),
                    purchase.getSignature(), purchase.getProducts().get(0), "",
                    purchase.getDeveloperPayload());
        }
    }
}
