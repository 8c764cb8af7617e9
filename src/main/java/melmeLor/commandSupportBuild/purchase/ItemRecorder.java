/*
 * Records a SKU into one of two shared lists held by portTargetInitialization, and runs only when
 * billingService is set and initialized is true. A SKU ending with the decoded suffix loses that
 * suffix and goes to pendingPurchases, and any other SKU goes to skuList. A list is handed to
 * BillingManager.saveList only when the SKU was newly added, so running again with the same SKU
 * changes nothing.
 */
package melmeLor.commandSupportBuild.purchase;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.billing.BillingManager;
import melmeLor.commandSupportBuild.logging.AppLog;

class ItemRecorder implements Runnable {
    final String sku;

    ItemRecorder(String s) {
        sku = s;
    }

    @Override
    public void run() {
        if (portTargetInitialization.billingService != null && portTargetInitialization.initialized) {
            AppLog.logError(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 2) + this.sku);
            // Items carrying the suffix are stored without it in the second list
            if (this.sku.endsWith(StringDecoder.decodeWithSeedFirst((byte) 2, new byte[]{}, new byte[]{}))) {
                String str = this.sku;
                // The suffix length is recomputed and cut from the end, so a 12-character SKU with
                // a 4-character suffix keeps its first 8 characters.
                String substring = str.substring(0, str.length() - StringDecoder.decodeWithSeedFirst((byte) 2, new byte[]{}, new byte[]{}).length());
                if (!portTargetInitialization.pendingPurchases.contains(substring)) {
                    portTargetInitialization.pendingPurchases.add(substring);
                    BillingManager.saveList(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 2), portTargetInitialization.pendingPurchases);
                }
            } else if (!portTargetInitialization.skuList.contains(this.sku)) {
                portTargetInitialization.skuList.add(this.sku);
                BillingManager.saveList(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 2), portTargetInitialization.skuList);
            }
        } else {
            // Without a ready billing service nothing is recorded, and an update error with code
            // -1 is posted instead.
            portTargetInitialization.postUpdateError(-1, StringDecoder.decodeWithSeedFirst((byte) 2, new byte[]{}, new byte[]{}));
        }
    }
}
