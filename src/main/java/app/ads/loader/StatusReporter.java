/*
 * Runnable that logs the owner's state when it runs. If the owner is finished, it logs an error,
 * records the round with logRoundFinished and calls finishReport. Otherwise it only logs label2
 * together with the ready flag. Log tags and texts come from StringDecoder.
 */
package app.ads.loader;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class StatusReporter implements Runnable {
    final BaseAdLoader owner;

    StatusReporter(BaseAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The finished flag is read when the task runs, so the branch follows its value at that
        // moment.
        if (owner.finished) {
            AppLog.logError(StringDecoder.decodeWithSeedFirst((byte) -95, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -95));
            owner.logRoundFinished(owner.getLabel2());
            // Runs after logRoundFinished, so the round is recorded before the report ends.
            owner.finishReport();
        } else {
            AppLog.logInfo(StringDecoder.decodeWithSeedFirst((byte) -95, new byte[]{}, new byte[]{}), owner.getLabel2() + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -95) + owner.ready);
        }
    }
}
