package app.ads.loader;

/**
 * A runnable whose run method only calls the owner's step.
 */
class ManagerStepTask implements Runnable {
	final BaseAdLoader owner;

	ManagerStepTask(BaseAdLoader owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.step();
	}
}
