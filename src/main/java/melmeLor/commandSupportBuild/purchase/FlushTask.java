/*
 * Runnable that calls portTargetInitialization.flIn() between two error-level log entries under
 * the shared log tag, so that the call is bracketed in the log.
 */
package melmeLor.commandSupportBuild.purchase;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class FlushTask implements Runnable {

    @Override
    public void run() {
        AppLog.logError(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeed(new byte[]{
        }, (byte) -85, new byte[]{}));
        portTargetInitialization.flIn();
        AppLog.logError(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeed(new byte[]{
        }, (byte) -85, new byte[]{}));
    }
}
