/*
 * Replaces the text of the field that InputViewCreator put into the dialog; does nothing until one
 * exists.
 */
package melmeLor.beneFile.iteratorForm;

import android.widget.EditText;

class EditTextSetter implements Runnable {
    final String text;

    EditTextSetter(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        if (marshalSym.inputView != null) {
            ((EditText) marshalSym.inputView).setText(text);
        }
    }
}
