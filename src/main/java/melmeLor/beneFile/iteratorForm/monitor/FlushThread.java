/*
 * Background loop that, every 500 ms while the logger runs and is enabled, drains the shared
 * pending lines into one string and hands it to the file writer.
 */
package melmeLor.beneFile.iteratorForm.monitor;

import android.app.Activity;

import java.util.Iterator;
import java.util.List;

import melmeLor.commandSupportBuild.logging.AppLog;

class FlushThread extends Thread {
    final Activity activity;

    FlushThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both flags are read on each pass; enabled is set in init before this thread starts, so
        // when it is false the loop ends at once.
        while (MemoryLogger.isRunning() && MemoryLogger.enabled) {
            try {
                List<String> lines = MemoryLogger.pendingLines;
                if (lines != null && lines.size() > 0) {
                    String logStr = "";
                    // the sampler adds lines under the same lock
                    synchronized (MemoryLogger.class) {
                        // This is the same monitor the static synchronized appendLogLine holds, so
                        // no row can be added between the copy and the clear.
                        Iterator<String> iterator = MemoryLogger.pendingLines.iterator();
                        while (iterator.hasNext()) {
                            logStr = logStr + iterator.next();
                        }
                        MemoryLogger.pendingLines.clear();
                    }
                    // The write happens after the lock is released, so file I/O does not hold up
                    // the sampler.
                    MemoryLogger.writeToFile(activity, logStr);
                }
                Thread.sleep(500L);
            } catch (Exception e) {
                AppLog.logDebug(MemoryLogger.logTag, e.getMessage());
            }
        }
    }
}
