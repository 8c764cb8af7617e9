/*
 * Pushes a key and an integer index to three consumers in turn: the event reporter as text, the
 * file manager's status callback, and the text listeners in the callback hub.
 */
package melmeLor.oveLockAssembly.guInitialization;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.stringNestedOverride.EventReporter;
import melmeLor.beneFile.iteratorForm.callbacks.CallbackHub;
import melmeLor.beneFile.iteratorForm.analytics.FileManager;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Reports the index for the key, records it and notifies listeners.
 * Each of the three steps is run and logged on failure independently.
 */
class KeyIndexUpdater implements Runnable {
    final String key;
    final int index;

    KeyIndexUpdater(String key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public void run() {
        // Each call has its own try, so a failure in one is logged and the later ones still run.
        try {
            // The index is sent as its decimal string; for example, 3 becomes "3".
            EventReporter.reportSimpleEvent(key, "" + index);
        } catch (Exception e) {
            AppLog.logDebug(StringDecoder.decodeWithSeed(new byte[]{}, (byte)96, new byte[]{}), e.getMessage());
        }
        try {
            FileManager.onStatus(key, index);
        } catch (Exception e) {
            AppLog.logDebug(StringDecoder.decodeWithSeed(new byte[]{}, (byte)96, new byte[]{}), e.getMessage());
        }
        try {
            CallbackHub.fireTextListeners(key);
        } catch (Exception e) {
            AppLog.logDebug(StringDecoder.decodeWithSeed(new byte[]{}, (byte)96, new byte[]{}), e.getMessage());
        }
    }
}
