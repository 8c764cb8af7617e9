/*
 * On a cancel, by the back key or a touch outside, sends code 2 for the pending dialog, the
 * negative button's code.
 */
package melmeLor.beneFile.iteratorForm;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final DialogShower owner;

    DialogCancelListener(DialogShower owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        marshalSym.postResult(marshalSym.pendingResult, 2);
    }
}
