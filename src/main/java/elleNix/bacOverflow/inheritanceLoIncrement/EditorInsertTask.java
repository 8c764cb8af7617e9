/*
 * Builds a single-line text editor, places it in the shared root layout at the captured position
 * and size, attaches its text, focus, key and editor-action listeners, and registers it in
 * ovExport.editors under viewId. It starts hidden, so it must be made visible before anyone can
 * see or type into it. The task keeps no state of its own beyond the constructor arguments, and
 * each listener gets a reference back to this task.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

class EditorInsertTask implements Runnable {
    final float textSize;
    final int leftMargin;
    final int topMargin;
    final int width;
    final int height;
    final int viewId;

    EditorInsertTask(float textSize, int leftMargin, int topMargin, int width, int height, int viewId) {
        this.textSize = textSize;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.width = width;
        this.height = height;
        this.viewId = viewId;
    }

    @Override
    public void run() {
        InputEditText editor = new InputEditText(ovExport.context);
        editor.setFocusable(true);
        editor.setFocusableInTouchMode(true);
        editor.setInputFlag(5);
        editor.softConstructDynamic(6);
        editor.setImeAction(0);
        editor.setHintTextColor(Color.GRAY);
        editor.setVisibility(View.GONE);
        editor.setBackgroundColor(Color.TRANSPARENT);
        editor.setTextColor(Color.WHITE);
        editor.setSingleLine();
        editor.applySize(textSize);
        // The engine's text size also gives the left padding, converted to pixels only for the padding.
        editor.setPadding(ovExport.toPixels(textSize), 0, 0, 0);
        // The width and height set below replace WRAP_CONTENT, so the captured size is what applies.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = leftMargin;
        params.topMargin = topMargin;
        params.width = width;
        params.height = height;
        // leftMargin and topMargin are measured from the layout's top-left corner.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        ovExport.rootLayout.addView(editor, params);
        editor.setTag(Boolean.FALSE);
        editor.addTextChangedListener(new TextChangeListener(this, editor));
        editor.setOnFocusChangeListener(new FocusChangeListener(this, editor));
        editor.setOnKeyListener(new KeyInputListener(this, editor));
        editor.setOnEditorActionListener(new EditorActionListener(this, editor));
        // The editor goes into the map only after all its listeners are attached; an existing
        // entry for the same viewId is replaced.
        ovExport.editors.put(viewId, editor);
    }
}
