/*
 * Runnable that carries a message and an integer code set at construction; when run, it logs the
 * message at error level and passes both values to portTargetInitialization.instantiatedCust.
 */
package melmeLor.commandSupportBuild.purchase;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class InstantiateTask implements Runnable {

    final String message;

    final int code;

    InstantiateTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        AppLog.logError(portTargetInitialization.getLogTag(),
                        StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -85) + this.message);
        portTargetInitialization.instantiatedCust(this.code, this.message);
    }
}
