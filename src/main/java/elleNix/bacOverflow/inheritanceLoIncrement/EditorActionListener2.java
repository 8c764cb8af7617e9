/*
 * The keyboard's action key confirms a one-line dialog field, as the confirm button does. In a
 * multi-line field it is left to the field.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionListener2 implements TextView.OnEditorActionListener {
    final InlineInputEditText editText;

    EditorActionListener2(InlineInputEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (editText.multiLine) {
            return false;
        }
        new SubmitClickListener(editText.containerHost).onClick(view);
        return true;
    }
}
