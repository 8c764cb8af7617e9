/*
 * Follows the soft keyboard: when it comes up (it covers more than a quarter of the screen) the
 * dialog's bar moves to sit on top of it; when it goes down again the dialog closes.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final InlineInputEditText editText;

    LayoutChangeListener(InlineInputEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        editText.getWindowVisibleDisplayFrame(visible);
        int keyboardHeight = editText.screenHeight - visible.bottom;
        if (keyboardHeight > editText.screenHeight / 4) {
            if (!editText.keyboardShown) {
                editText.keyboardShown = true;
                editText.updateKeyboardTop(visible.bottom);
            }
        } else if (editText.keyboardShown) {
            editText.keyboardShown = false;
            editText.containerHost.dismiss();
        }
    }
}
