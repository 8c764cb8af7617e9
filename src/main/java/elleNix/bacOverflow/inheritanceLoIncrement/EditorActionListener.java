/*
 * The keyboard's action key (done, send, search, go, next) ends the editing of an engine text box: the
 * box gives up the focus.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
    final EditorInsertTask owner;
    final InputEditText editor;

    EditorActionListener(EditorInsertTask owner, InputEditText editor) {
        this.owner = owner;
        this.editor = editor;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        editor.clearFocus();
        return true;
    }
}
