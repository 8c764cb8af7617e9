package melmeLor.commandSupportBuild.purchase;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class FlushTask implements Runnable {

    @Override
    public void run() {
        AppLog.logError(PurchaseController.getLogTag(), StringDecoder.decodeWithSeed(new byte[]{
        }, (byte) -85, new byte[]{}));
        PurchaseController.flush();
        AppLog.logError(PurchaseController.getLogTag(), StringDecoder.decodeWithSeed(new byte[]{
        }, (byte) -85, new byte[]{}));
    }
}
