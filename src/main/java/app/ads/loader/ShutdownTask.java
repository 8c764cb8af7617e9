/*
 * Runnable that writes an info log entry and then calls shutdown on the given loader; because of
 * this order, the entry is written even if shutdown throws.
 */
package app.ads.loader;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class ShutdownTask implements Runnable {
    final BaseAdLoader loader;

    ShutdownTask(BaseAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        AppLog.logInfo(StringDecoder.decodeByteFirst((byte) -95, new byte[]{}, new byte[]{}), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -95));
        loader.shutdown();
    }
}
