/*
 * Handles a key by logging it, sending it to the file manager's screen view callback, and then
 * reporting an event for it.
 */
package melmeLor.oveLockAssembly.guInitialization;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.stringNestedOverride.EventReporter;
import melmeLor.beneFile.iteratorForm.analytics.FileManager;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Logs the given key, starts the session for it in the tracker and reports an event for it.
 */
class SessionStarter implements Runnable {
    final String key;
    SessionStarter(String key) {
        this.key = key;
    }

    @Override
    public void run() {
		AppLog.logDebug(StringDecoder.decodeWithSeedFirst((byte)96, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, (byte)96, new byte[]{}) + key);
        // Runs outside any try, so an exception here ends run before the event is reported.
        FileManager.onScreenView(key);
        // Only the reporting step is guarded, and its failure is logged.
        try {
            EventReporter.reportSimpleEvent(key, StringDecoder.decodeWithSeed(new byte[]{}, (byte)96, new byte[]{}));
        } catch (Exception e) {
            AppLog.logDebug(StringDecoder.decodeWithSeed(new byte[]{}, (byte)96, new byte[]{}), e.getMessage());
        }
    }
}
