/*
 * Acts on one purchase by its Play Billing state. A purchased state (1) posts the purchase record
 * and schedules a verify task on the UI thread through the host's dispatcher. A pending state (2)
 * stores the order id and raw JSON through the callback, appends a note to the shared log buffer
 * and posts an error carrying the state. Any other state does nothing.
 */
package melmeLor.commandSupportBuild.purchase;

import com.android.billingclient.api.Purchase;

import codec.StringDecoder;

import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;

class PurchaseStateHandler implements Runnable {
    final StringBuffer log;
    final PurchaseHost host;
    final Purchase purchase;
    final String purchaseJson;

    PurchaseStateHandler(PurchaseHost purchaseHost, Purchase purchase, String str, StringBuffer stringBuffer) {
        this.host = purchaseHost;
        this.purchase = purchase;
        this.purchaseJson = str;
        this.log = stringBuffer;
    }

    @Override
    public void run() {
        if (this.purchase.getPurchaseState() == 1) {
            portTargetInitialization.postPurchaseRecord(this.purchase);
            // Verification is posted to the UI thread, while this handler itself may run off it.
            this.host.dispatcher.runOnUiThread(new PurchaseVerifyTask(this));
        } else if (this.purchase.getPurchaseState() == 2) {
            loopCoCallback.onlineFiePrefix(StringDecoder.decode((byte) 34, new byte[0], new byte[0]), this.purchase.getOrderId());
            loopCoCallback.onlineFiePrefix(StringDecoder.decrypt(new byte[0], (byte) 34, new byte[0]), this.purchaseJson);
            // The buffer comes from the caller and is shared with it, so the caller sees this
            // appended note.
            this.log.append(StringDecoder.unscramble(new byte[0], new byte[0], (byte) 34));
            portTargetInitialization.postLoopError(this.purchase.getPurchaseState(), StringDecoder.decrypt(new byte[0], (byte) 34, new byte[0]));
        }
    }
}
