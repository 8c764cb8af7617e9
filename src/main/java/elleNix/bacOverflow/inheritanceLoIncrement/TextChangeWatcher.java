/*
 * Hands each change of the dialog's text to the engine.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Only afterTextChanged acts: after any change to the field's text, its whole current content, not
 * just the changed part, goes as a String to containerHost.submitInput; the other two callbacks do
 * nothing.
 */
class TextChangeWatcher implements TextWatcher {
    final InlineInputEditText editText;

    TextChangeWatcher(InlineInputEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        editText.containerHost.submitInput(s.toString());
    }
}
