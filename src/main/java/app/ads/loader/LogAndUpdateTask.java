/*
 * Runnable that logs the loader's label, records an error under that same label and then ends the
 * load through finishLoad.
 */
package app.ads.loader;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class LogAndUpdateTask implements Runnable {
    final BaseAdLoader manager;

    LogAndUpdateTask(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        AppLog.logInfo(StringDecoder.decodeWithSeedFirst((byte) -95, new byte[]{}, new byte[]{}),manager.getLabel2() + StringDecoder.decodeWithSeedFirst((byte) -95, new byte[]{}, new byte[]{}) );
        // The error is recorded before finishLoad is called, so it is already stored when the load
        // ends.
        manager.recordError(manager.getLabel2());
        manager.finishLoad();
    }
}
