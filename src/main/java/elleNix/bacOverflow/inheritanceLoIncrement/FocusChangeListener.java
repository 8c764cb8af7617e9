/*
 * An engine text box that gets the focus is being edited: its tag becomes TRUE and the soft keyboard
 * opens. When it loses the focus, its tag becomes FALSE and the keyboard closes.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class FocusChangeListener implements View.OnFocusChangeListener {
    final EditorInsertTask owner;
    final InputEditText editor;

    FocusChangeListener(EditorInsertTask owner, InputEditText editor) {
        this.owner = owner;
        this.editor = editor;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        editor.setTag(hasFocus);
        InputMethodManager imm = (InputMethodManager) editor.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (hasFocus) {
            imm.showSoftInput(editor, 0);
        } else {
            imm.hideSoftInputFromWindow(editor.getWindowToken(), 0);
        }
    }
}
