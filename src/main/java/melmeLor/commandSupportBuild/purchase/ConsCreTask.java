/*
 * Runnable that defers the static portTargetInitialization.naConsCre call to whatever schedules
 * it.
 */
package melmeLor.commandSupportBuild.purchase;

class ConsCreTask implements Runnable {
	final PurchaseHost holder;

	ConsCreTask(PurchaseHost outer) {
		this.holder = outer;
	}

	@Override
	public void run() {
		portTargetInitialization.naConsCre();
	}
}
