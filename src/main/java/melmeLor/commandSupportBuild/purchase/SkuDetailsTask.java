/*
 * Runnable that passes one SkuDetails entry's sku, price, title and description, in that order, to
 * portTargetInitialization.enumeratorsGu.
 */
package melmeLor.commandSupportBuild.purchase;

import com.android.billingclient.api.SkuDetails;

/**
 * SKU详情任务类
 * 将SKU详情信息传递给 enumeratorsGu
 */
class SkuDetailsTask implements Runnable {
    
    final SkuDetails skuDetails;
    
    SkuDetailsTask(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }
    
    @Override
    public void run() {
        // The price goes over as the formatted string from getPrice, not as a number.
        portTargetInitialization.enumeratorsGu(
                skuDetails.getSku(),
                skuDetails.getPrice(),
                skuDetails.getTitle(),
                skuDetails.getDescription()
        );
    }
}
