package melmeLor.oveLockAssembly.guInitialization;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.stringNestedOverride.EventReporter;
import melmeLor.beneFile.iteratorForm.analytics.FileManager;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Records the start timestamp for a given key.
 * Stores the timestamp in the shared timestamps map for later elapsed time calculation.
 */
class StartTimeRecorder implements Runnable {
	final String key;
	
	StartTimeRecorder(String key) {
		this.key = key;
	}
	
	@Override
	public void run() {
        loopCoCallback.timestamps.put(key, System.currentTimeMillis());
        try {
            EventReporter.reportSimpleEvent(key, StringDecoder.decodeWithSeed(new byte[]{}, (byte)96, new byte[]{}) + System.currentTimeMillis());
        } catch (Exception ee) {
            AppLog.logDebug(StringDecoder.decodeWithSeed(new byte[]{}, (byte)96, new byte[]{}), ee.getMessage());
        }
        FileManager.onScreenView(key);
	}
}
