/*
 * Checks the engine text boxes in ovExport and the protocolDynamic input dialog on a live
 * EngineTestActivity.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ovExportTest {

    @Test
    public void engineTextBoxSendsWhatIsTypedWhileItIsEdited() throws Exception {
        EngineTestActivity activity = Robolectric.buildActivity(EngineTestActivity.class).setup().get();
        // The returned id is the key in ovExport.editors; input mode 1 gives an email-address text
        // input.
        int id = ovExport.createEditBox(14f, 10, 20, 200, 40);
        ovExport.setInputMode(id, 1);
        shadowOf(Looper.getMainLooper()).idle();
        InputEditText box = ovExport.editors.get(id);
        assertSame(activity.frameLayout, box.getParent());
        // A new box starts GONE until setEditBoxVisible shows it.
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, box.getInputType());

        // Text set before the box is shown, and text set after the editor action, is not sent;
        // only hello, present when IME_ACTION_DONE fires, reaches submitText.
        box.setText("before");
        ovExport.setEditBoxVisible(id, true);
        shadowOf(Looper.getMainLooper()).idle();
        box.setText("hello");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        box.setText("after");
        activity.drainEngine();

        assertEquals(Arrays.asList("ovExport.submitText(" + id + ", \"hello\")"), EngineTestActivity.engineCalls());
    }

    @Test
    public void inputDialogOpensButItsFieldStopsAtTheHiddenColour() {
        Robolectric.buildActivity(EngineTestActivity.class).setup();
        // showInput posts its work, so the dialog exists only once the looper idles.
        protocolDynamic.showInput("abc", 10, false, false, "", "");
        shadowOf(Looper.getMainLooper()).idle();
        protocolDynamic dialog = (protocolDynamic) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // InlineInputEditText parses its underline colour from a hidden string (""), which throws.
        assertNull(dialog.inputField);

        // hideInput also posts its work, which dismisses the same dialog instance.
        protocolDynamic.hideInput();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
    }
}
