/*
 * Reads the start time stored under the key in the shared timestamps map and computes the
 * milliseconds elapsed since then. It sends that figure to the event reporter and to the file
 * manager's duration callback. A failure anywhere is logged rather than thrown.
 */
package melmeLor.oveLockAssembly.guInitialization;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.stringNestedOverride.EventReporter;
import melmeLor.beneFile.iteratorForm.analytics.FileManager;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Computes elapsed time for a given key and reports it.
 * Reads the stored start timestamp and calculates the difference.
 */
class ElapsedTimeReporter implements Runnable {
    final String key;
    ElapsedTimeReporter(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        try {
            long startTime = loopCoCallback.timestamps.get(key);
            // Stays -1 unless a positive start time was read, so a stored start of 0 is passed on
            // as -1.
            long elapsed = -1;
            if (startTime > 0)
                elapsed = System.currentTimeMillis() - startTime;

            // A reporting failure is caught here, so onDuration still runs.
            try {
                EventReporter.reportSimpleEvent(key, StringDecoder.decodeWithSeed(new byte[]{}, (byte)100, new byte[]{}) + elapsed);
            } catch (Exception ee) {
                AppLog.logDebug(StringDecoder.decodeWithSeedFirst((byte)100, new byte[]{}, new byte[]{}), ee.getMessage());
            }

            FileManager.onDuration(key, elapsed);
        } catch (Exception e) {
            AppLog.logDebug(StringDecoder.decodeWithSeedFirst((byte)100, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
