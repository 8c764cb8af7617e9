/*
 * Dialog click listener that, for any button, sends the editor's stored action argument with the
 * search IME action through the editor's connection wrapper, and does nothing when there is no
 * wrapper.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;

class DialogClickHandler implements DialogInterface.OnClickListener {

  final EditorOwner owner;

  DialogClickHandler(EditorOwner editor) {
    this.owner = editor;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (owner.editor.connectionWrapper != null) {
      EditorOwner m = owner;
      m.editor.connectionWrapper.dispatchAction(m.editor.actionArgument,
                                                EditorInfo.IME_ACTION_SEARCH);
    }
  }
}
