/*
 * Hands each purchase unchanged to TenjinTracker.trackTransaction, adding no checks of its own.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

import java.util.function.Consumer;

class PurchaseForwardConsumer implements Consumer<PurchaseInfo> {

    @Override
    public void accept(PurchaseInfo purchase) {
        TenjinTracker.trackTransaction(purchase);
    }
}
