/*
 * Runnable that runs SplashActivity.closeSession later; onStop queues it when TaskQueue is not
 * empty.
 */
package melmeLor.commandSupportBuild.purchase;

class DelayedCloseTask implements Runnable {
	final SplashActivity activity;

	DelayedCloseTask(SplashActivity act) {
		this.activity = act;
	}

	@Override
	public void run() {
		activity.closeSession();
	}
}
