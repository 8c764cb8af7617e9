/*
 * Debounces posting work to the main thread for one loader. schedule wraps the runnable in a
 * ClearFlagTask built with this gate and posts it after BaseAdLoader.showDelayMs. It then sets
 * scheduled, so repeat calls return true without posting again. Whenever the owner's activity is
 * blocked while the network is connected, scheduled is reset to false and the call returns false.
 */
package app.ads.loader;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.checkPrime.NetworkStatus;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.prioStre;
import melmeLor.commandSupportBuild.common.logging.ActivityChecks;
import melmeLor.commandSupportBuild.logging.AppLog;

public class TaskGate {
	final BaseAdLoader owner;
	/**
	 * This flag is set right after a post. While it is true, schedule returns true at once and
	 * posts nothing.
	 */
	boolean scheduled;
	private String tag;

	TaskGate(BaseAdLoader owner, String tag) {
		this.owner = owner;
		this.scheduled = false;
		this.tag = tag;
	}

	/**
	 * Posts the runnable with the owner's delay unless blocked or already scheduled; a null runnable is only logged.
	 */
	boolean schedule(Runnable runnable) {
		// Blocking is checked before the scheduled flag. It therefore wins even over a pending
		// post and drops the flag, so a later unblocked call can post again.
		if (NetworkStatus.isConnected()
				&& ActivityChecks.isBlocked(owner.activity)) {
			scheduled = false;
			return false;
		}
		if (scheduled) {
			return true;
		}
		if (runnable == null) {
			AppLog.logVerbose(
							StringDecoder.decodeWithSeedFirst((byte) -97, new byte[]{}, new byte[]{}),
							StringDecoder.decodeWithSeedFirst((byte) -97, new byte[]{}, new byte[]{}) + tag + StringDecoder.decodeWithSeed(new byte[]{}, (byte) -97, new byte[]{}));
			return true;
		}
		// The flag is set only after the post call, and only for a non-null runnable. A null probe
		// never sets it.
		prioStre.runOnMainThreadDelayed(new ClearFlagTask(this, runnable), BaseAdLoader.showDelayMs);
		scheduled = true;
		AppLog.logVerbose(
						StringDecoder.decodeWithSeedFirst((byte) -97, new byte[]{}, new byte[]{}),
						StringDecoder.decodeWithSeedFirst((byte) -97, new byte[]{}, new byte[]{}) + tag + StringDecoder.decodeWithSeedFirst((byte) -97, new byte[]{}, new byte[]{}));
		return true;

	}

	/**
	 * Returns false only when scheduling is blocked.
	 */
	boolean isScheduled() {
		return this.schedule(null);
	}

}
