/*
 * Logs the SKU as an error, then passes the stored code and SKU to
 * portTargetInitialization.illinoisInteractsRecordset; both values are fixed when the runnable is
 * built.
 */
package melmeLor.commandSupportBuild.purchase;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class ResultNotifier implements Runnable {
    final String sku;
    final int code;

    ResultNotifier(String s, int i) {
        sku = s;
        code = i;
    }

    @Override
    public void run() {
        AppLog.logError(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -85) + this.sku);
        portTargetInitialization.illinoisInteractsRecordset(code, this.sku);
    }
}
