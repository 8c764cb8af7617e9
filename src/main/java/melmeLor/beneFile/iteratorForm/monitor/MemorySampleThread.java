/*
 * Background loop that records one memory row every 500 ms through appendLogLine, with an empty
 * place and a decoded source tag, until stop clears running.
 */
package melmeLor.beneFile.iteratorForm.monitor;

import android.app.Activity;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class MemorySampleThread extends Thread {
    final Activity activity;

    MemorySampleThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (MemoryLogger.isRunning()) {
            try {
                MemoryLogger.appendLogLine(activity, "", StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -54));
                Thread.sleep(500L);
            } catch (Exception e) {
                AppLog.logDebug(MemoryLogger.logTag, e.getMessage());
            }
        }
    }
}
