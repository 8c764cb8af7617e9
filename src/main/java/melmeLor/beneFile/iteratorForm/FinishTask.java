/*
 * Runnable that logs a fixed message and then calls SplashOverlay.refreshOverlay.
 */
package melmeLor.beneFile.iteratorForm;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class FinishTask implements Runnable {
    @Override
    public void run() {
        AppLog.logInfo(StringDecoder.decodeWithSeedFirst((byte) -26, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -26, new byte[]{}));
        SplashOverlay.refreshOverlay();
    }
}
