package app.ads.loader;

class SaveAndFinishTask implements Runnable {
	final BaseAdLoader owner;

	SaveAndFinishTask(BaseAdLoader owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.markStart2(owner.getLabel2());
		owner.onDismissed();
	}
}
