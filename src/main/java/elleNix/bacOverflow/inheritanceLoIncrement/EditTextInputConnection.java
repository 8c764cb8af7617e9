/*
 * The keyboard's connection to the dialog's text field. A Delete key from the keyboard removes the
 * field's last character (deleteLastChar); dispatchAction runs a keyboard action on the field as if
 * the keyboard's action key had been pressed.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import melmeLor.commandSupportBuild.logging.AppLog;

class EditTextInputConnection extends InputConnectionWrapper {
    private static final String TAG = EditTextInputConnection.class.getSimpleName();

    final InlineInputEditText editText;

    EditTextInputConnection(InlineInputEditText editText, InputConnection target, boolean mutable) {
        super(target, mutable);
        this.editText = editText;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                editText.deleteLastChar();
            }
            return true;
        }
        return super.sendKeyEvent(event);
    }

    void dispatchAction(String actionName, int actionCode) {
        AppLog.logDebug(TAG, actionName);
        editText.onEditorAction(actionCode);
    }
}
