/*
 * Makes sure a dialog builder exists, then gives it a new EditText, replacing any view set before.
 */
package melmeLor.beneFile.iteratorForm;

import android.widget.EditText;

class InputViewCreator implements Runnable {
    @Override
    public void run() {
        marshalSym.ensureBuilder();
        marshalSym.inputView = new EditText(marshalSym.dialogBuilder.getContext());
        marshalSym.dialogBuilder.setView(marshalSym.inputView);
    }
}
