/*
 * A runnable whose run method only calls the owner's performShow.
 */
package app.ads.loader;

class FlushTask3 implements Runnable {
	final BaseAdLoader owner;

	FlushTask3(BaseAdLoader owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.performShow();
	}
}
