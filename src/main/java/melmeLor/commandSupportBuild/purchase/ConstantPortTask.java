/*
 * A Runnable that carries a message and an int kind to portTargetInitialization on whatever thread
 * runs it.
 */
package melmeLor.commandSupportBuild.purchase;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Logs the message as an error, then passes it to portTargetInitialization.constantMethodBi.
 */
class ConstantPortTask implements Runnable {
    final String msg;
    /**
     * Passed unchanged as the first argument of constantMethodBi and not checked here.
     */
    final int kind;

    ConstantPortTask(String msg, int kind) {
        this.msg = msg;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppLog.logError(portTargetInitialization.getLogTag(),
                StringDecoder.decodeLeadingKey((byte) -85,
                new byte[]{},
                new byte[]{}) + msg);
        portTargetInitialization.constantMethodBi(kind, msg);
    }
}
