/*
 * The Enter key ends the editing of a one-line engine text box: the box gives up the focus.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;

class KeyInputListener implements View.OnKeyListener {
    final EditorInsertTask owner;
    final InputEditText editor;

    KeyInputListener(EditorInsertTask owner, InputEditText editor) {
        this.owner = owner;
        this.editor = editor;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN
                && (editor.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) == 0) {
            editor.clearFocus();
            return true;
        }
        return false;
    }
}
