/*
 * When run, this task logs the URL and builds a key from the name and suffix through the owner. If
 * RemoteConfig.isFlag33 is set, it destroys the owner's current item first. It then clears
 * activityBlocked and passes the key to loopCoCallback.onlineFiePrefix. Last, it posts a
 * SplashOverlay event with value 1 only when the lowercased URL lacks a fixed substring; otherwise
 * it only logs.
 */
package app.ads.loader;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;

class ConfigLoadTask implements Runnable {
	final BaseAdLoader owner;
	final String url;
	final String name;
	final String suffix;

	ConfigLoadTask(BaseAdLoader owner, String url, String name, String suffix) {
		this.owner = owner;
		this.url = url;
		this.name = name;
		this.suffix = suffix;
	}

	@Override
	public void run() {
		AppLog.logInfo(StringDecoder.decodeWithSeedFirst((byte) 116, new byte[]{}, new byte[]{}),
						StringDecoder.decodeWithSeed(new byte[]{}, (byte) 116, new byte[]{}) + url);
		String key = owner.buildKey(name, suffix);
		if (RemoteConfig.isFlag33()) {
			AppLog.logInfo(StringDecoder.decodeWithSeedFirst((byte) 116, new byte[]{}, new byte[]{}),
							StringDecoder.decodeWithSeed(new byte[]{}, (byte) 116, new byte[]{}));
			owner.destroyCurrent();
		}
		// This flag is cleared on every run, whether or not the current item was destroyed above.
		owner.activityBlocked = false;
		loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 116, new byte[]{}), key);
		if (!url.toLowerCase().contains(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 116, new byte[]{}))) {
			AppLog.logInfo(StringDecoder.decodeWithSeedFirst((byte) 116, new byte[]{}, new byte[]{}),
							StringDecoder.decodeWithSeed(new byte[]{}, (byte) 116, new byte[]{}) + url);
			SplashOverlay.postEvent(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 116, new byte[]{}), 1);
		} else {
			AppLog.logInfo(StringDecoder.decodeWithSeedFirst((byte) 116, new byte[]{}, new byte[]{}),
							StringDecoder.decodeWithSeedFirst((byte) 116, new byte[]{}, new byte[]{}));
		}
	}
}
