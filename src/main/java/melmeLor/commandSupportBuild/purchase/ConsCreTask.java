package melmeLor.commandSupportBuild.purchase;

class ConsCreTask implements Runnable {
	final BillingPurchaseListener holder;

	ConsCreTask(BillingPurchaseListener outer) {
		this.holder = outer;
	}

	@Override
	public void run() {
		portTargetInitialization.naConsCre();
	}
}
