/*
 * A runnable whose run method only calls the owner's shutdown.
 */
package app.ads.loader;

class ShutdownTask2 implements Runnable {
	final BaseAdLoader owner;

	ShutdownTask2(BaseAdLoader owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.shutdown();
	}
}
