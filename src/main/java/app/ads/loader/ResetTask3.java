/*
 * A runnable whose run method only calls the owner's onLoadCancelled.
 */
package app.ads.loader;

class ResetTask3 implements Runnable {

	final BaseAdLoader owner;

	ResetTask3(BaseAdLoader owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.onLoadCancelled();
	}
}
