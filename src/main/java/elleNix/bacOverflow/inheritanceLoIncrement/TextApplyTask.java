/*
 * Sends text, paired with the watcher owner's viewId, to ovExport.submitText when run. An
 * IndexOutOfBoundsException from the try block is logged at debug level rather than propagated.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.text.Editable;

import melmeLor.commandSupportBuild.logging.AppLog;

class TextApplyTask implements Runnable {
    final TextChangeListener watcher;
    final Editable text;

    TextApplyTask(TextChangeListener watcher, Editable text) {
        this.watcher = watcher;
        this.text = text;
    }

    @Override
    public void run() {
        try {
            // The Editable is turned into a string only here, so edits made after construction but
            // before run are included.
            ovExport.submitText(this.watcher.owner.viewId, this.text.toString());
        } catch (IndexOutOfBoundsException e) {
            AppLog.logDebug(ovExport.TAG, e.getMessage());
        }
    }
}
