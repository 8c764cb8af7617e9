/*
 * Shows an engine text box and gives it the focus, or takes the focus away and hides it.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.view.View;

class EditorVisibilityTask implements Runnable {
    final int viewId;
    final boolean visible;

    EditorVisibilityTask(int viewId, boolean visible) {
        this.viewId = viewId;
        this.visible = visible;
    }

    @Override
    public void run() {
        InputEditText editor = ovExport.editors.get(viewId);
        if (editor == null) {
            return;
        }
        if (visible) {
            editor.setVisibility(View.VISIBLE);
            editor.requestFocus();
        } else {
            editor.clearFocus();
            editor.setVisibility(View.GONE);
        }
    }
}
