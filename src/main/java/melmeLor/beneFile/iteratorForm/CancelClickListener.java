/*
 * Negative-button handler that reports result 2 for the index held in marshalSym.pendingResult
 * through marshalSym.postResult.
 */
package melmeLor.beneFile.iteratorForm;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final DialogShower owner;

    CancelClickListener(DialogShower owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        marshalSym.postResult(marshalSym.pendingResult, 2);
    }
}
