/*
 * When run, this task logs a close under the owner's second label and then calls onDismissed, in
 * that order.
 */
package app.ads.loader;

class SaveAndFinishTask implements Runnable {
	final BaseAdLoader owner;

	SaveAndFinishTask(BaseAdLoader owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.logClosed(owner.getLabel2());
		owner.onDismissed();
	}
}
