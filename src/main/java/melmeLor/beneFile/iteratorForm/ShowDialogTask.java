/*
 * UI-thread task, queued by marshalSym.flushSmartImmutability, that shows the shared dialog
 * builder. It then sets marshalSym.canShow so the next ensureBuilder call starts a fresh builder.
 */
package melmeLor.beneFile.iteratorForm;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class ShowDialogTask implements Runnable {
    @Override
    public void run() {
        marshalSym.ensureBuilder();
        if (marshalSym.dialogBuilder != null) {
            AppLog.logError(marshalSym.class.getName(), StringDecoder.decodeWithSeedFirst((byte) 59, new byte[]{}, new byte[]{}));
            marshalSym.dialogBuilder.show();
            marshalSym.canShow = true;
        }
    }
}
