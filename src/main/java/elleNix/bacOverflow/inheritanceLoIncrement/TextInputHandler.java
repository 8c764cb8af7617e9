/*
 * Handles soft-keyboard messages for the facility's edit field. A what of 2 replaces the field
 * text with message.obj and shows the keyboard; a what of 3 hides the keyboard and moves focus
 * back to the owner. Both paths detach the shared static textWatcher before touching the field, so
 * the text set here does not reach it as an edit. Other what values are ignored.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

import codec.StringDecoder;

class TextInputHandler extends Handler {
    final funBenefitFacility owner;

    TextInputHandler(funBenefitFacility owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        int i = message.what;
        if (i == 2) {
            // If the field is null or refuses focus, nothing happens, and the keyboard is not
            // shown.
            if (owner.editText != null && owner.editText.requestFocus()) {
                owner.editText.removeTextChangedListener(funBenefitFacility.textWatcher);
                owner.editText.setText("");
                // message.obj must be a String; any other type throws ClassCastException here.
                String str = (String) message.obj;
                owner.editText.append(str);
                // The watcher is handed the same string before it is reattached.
                funBenefitFacility.textWatcher.rememberText(str);
                owner.editText.addTextChangedListener(funBenefitFacility.textWatcher);
                ((InputMethodManager) funBenefitFacility.hostView.getContext().getSystemService(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -98, new byte[]{}))).showSoftInput(owner.editText, 0);
            }
        } else if (i == 3 && owner.editText != null) {
            // The watcher stays detached after this path; only a later what 2 message adds it
            // back.
            owner.editText.removeTextChangedListener(funBenefitFacility.textWatcher);
            ((InputMethodManager) funBenefitFacility.hostView.getContext().getSystemService(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -98, new byte[]{}))).hideSoftInputFromWindow(owner.editText.getWindowToken(), 0);
            // The host view's context must be a directiveConc, or the cast on the next line
            // throws.
            owner.requestFocus();
            ((directiveConc) funBenefitFacility.hostView.getContext()).onKeyboardHidden();
        }
    }
}
