package app.ads.loader;

/**
 * A runnable whose run method only calls the owner's poll.
 */
class PollTask2 implements Runnable {

	final BaseAdLoader owner;

	PollTask2(BaseAdLoader owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.poll();
	}
}
