/*
 * When run, this task checks the owner's displayFailed flag. If the flag is set, it marks the load
 * failed under the owner's second label and then calls onLoadFailed, in that order. Otherwise it
 * only logs the label together with the flag's value.
 */
package app.ads.loader;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class ConditionalSaveTask implements Runnable {
	final BaseAdLoader owner;

	ConditionalSaveTask(BaseAdLoader owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.displayFailed) {
			owner.markLoadFailed(owner.getLabel2());
			owner.onLoadFailed();
		} else {
			AppLog.logInfo(
							StringDecoder.decodeWithSeedFirst((byte) -95, new byte[]{}, new byte[]{}),
							owner.getLabel2() + StringDecoder.decodeWithSeedFirst((byte) -95, new byte[]{}, new byte[]{}) + owner.displayFailed);
		}
	}
}
