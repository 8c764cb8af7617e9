/*
 * UI-thread task, queued by marshalSym.initializeDerPop, that fetches the shared dialog builder
 * and logs the title. It then adds a negative button labelled with the title, plus a cancel
 * listener.
 */
package melmeLor.beneFile.iteratorForm;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class DialogShower implements Runnable {
    final String title;

    DialogShower(String title) {
        this.title = title;
    }

    @Override
    public void run() {
        // Reuses the previous builder when marshalSym.canShow is false.
        marshalSym.ensureBuilder();
        AppLog.logError(marshalSym.class.getName(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) 60, new byte[]{}) + title);
        marshalSym.dialogBuilder.setNegativeButton(title, new CancelClickListener(this));
        marshalSym.dialogBuilder.setOnCancelListener(new DialogCancelListener(this));
    }
}
