/*
 * The text boxes that the engine puts over its view. The engine creates a box (createEditBox, which
 * runs EditorInsertTask on the main thread and answers the box's id), sets its input mode
 * (setInputMode, IndexedDispatchTask) and shows or hides it (setEditBoxVisible). While the user edits
 * a box, each change of its text reaches the engine through submitText.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;

import melmeLor.commandSupportBuild.logging.DimenUtil;

public class ovExport {
    static final String TAG = ovExport.class.getSimpleName();

    // Set by directiveConc.onCreate.
    static Context context;
    static FrameLayout rootLayout;

    static final HashMap<Integer, InputEditText> editors = new HashMap<>();
    private static int nextId = 0;

    static int toPixels(float dp) {
        return DimenUtil.dpToPx(context, dp);
    }

    // Engine entry point: a new, hidden box at x/y of size w/h with text of the given size.
    public static synchronized int createEditBox(float textSize, int x, int y, int width, int height) {
        int id = nextId++;
        memberwiseScList.runOnMainThread(new EditorInsertTask(textSize, x, y, width, height, id));
        return id;
    }

    // Engine entry point.
    public static void setInputMode(int id, int mode) {
        memberwiseScList.runOnMainThread(new IndexedDispatchTask(id, mode));
    }

    // Engine entry point: a shown box takes the focus, and the soft keyboard opens for it.
    public static void setEditBoxVisible(int id, boolean visible) {
        memberwiseScList.runOnMainThread(new EditorVisibilityTask(id, visible));
    }

    // The engine receives the text of the box with this id.
    static native void submitText(int id, String text);
}
