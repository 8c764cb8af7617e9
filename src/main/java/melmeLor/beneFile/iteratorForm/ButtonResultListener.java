package melmeLor.beneFile.iteratorForm;

import android.content.DialogInterface;

// Sends the pressed button to the engine as Android numbers it, without the sign: positive 1, negative 2
// (the code CancelClickListener sends), neutral 3.
class ButtonResultListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        marshalSym.postResult(marshalSym.pendingResult, -which);
    }
}
