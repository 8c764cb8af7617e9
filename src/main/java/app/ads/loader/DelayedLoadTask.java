/*
 * Stores a delay in milliseconds and, when run, hands it unchanged to the owner's
 * scheduleLoadMissing.
 */
package app.ads.loader;

class DelayedLoadTask implements Runnable {
	final BaseAdLoader owner;
	final long delayMillis;

	DelayedLoadTask(BaseAdLoader owner, long delayMillis) {
		this.owner = owner;
		this.delayMillis = delayMillis;
	}

	@Override
	public void run() {
		owner.scheduleLoadMissing(delayMillis);
	}
}
