/*
 * Hands each change of an engine text box's text to the engine thread, while the user edits the box
 * (its tag is TRUE while it has the focus, see FocusChangeListener).
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.text.Editable;
import android.text.TextWatcher;

class TextChangeListener implements TextWatcher {
    final EditorInsertTask owner;
    final InputEditText editor;

    TextChangeListener(EditorInsertTask owner, InputEditText editor) {
        this.owner = owner;
        this.editor = editor;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (Boolean.TRUE.equals(editor.getTag())) {
            memberwiseScList.post(new TextApplyTask(this, s));
        }
    }
}
