/*
 * Runnable that looks up the stored state for one purchase and, when it matches, reports the
 * purchase's first product and order ID and then deletes that entry.
 */
package melmeLor.commandSupportBuild.purchase;

import java.util.Map;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.billing.BillingManager;
import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;

class PurchaseVerifyTask implements Runnable {
	final PurchaseStateHandler wrapper;

	PurchaseVerifyTask(PurchaseStateHandler wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public void run() {
		// The map is keyed by purchase token; it is read whole, edited, and written back whole.
		Map data = BillingManager.getPurchaseStates();
		// equals is called on the constant, so a token missing from the map (get returns null)
		// fails the check without throwing.
		if (StringDecoder.decodeWithSeedFirst((byte) -2, new byte[]{}, new byte[]{}).equals(data.get(this.wrapper.purchase.getPurchaseToken()))) {
			// Takes the first product only, so the purchase must list at least one.
			loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -2), (String) this.wrapper.purchase.getProducts().get(0));
			loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedFirst((byte) -2, new byte[]{}, new byte[]{}), this.wrapper.purchase.getOrderId());
			data.remove(this.wrapper.purchase.getPurchaseToken());
			BillingManager.savePurchaseStates(data);
		}
	}
}
