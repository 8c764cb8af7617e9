/*
 * Checks the DefaultMicroPopup singleton through two shows. show puts up its popupWindow, and
 * clicking R.id.popup_button dismisses it and sets the field back to null. A later show from
 * another activity is expected to build a new window whose container belongs to that activity, so
 * nothing from the first activity is reused.
 */
package melmeLor.commandSupportBuild.magicOrd;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import resources.R;

@RunWith(RobolectricTestRunner.class)
public class DefaultMicroPopupTest {

    @Test
    public void showsItsPopupAndClosesItOnTheButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultMicroPopup popup = DefaultMicroPopup.getInstance();
        popup.show(activity);
        assertTrue(popup.popupWindow.isShowing());

        popup.popupWindow.getContentView().findViewById(R.id.popup_button).performClick();
        // After closing, popupWindow is null, so code that reads it must allow for that.
        assertNull(popup.popupWindow);

        // Shown again from another activity, it is placed in that activity.
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        popup.show(next);
        // The container's context is the second activity, not the one used first.
        assertSame(next, popup.container.getContext());
        assertTrue(popup.popupWindow.isShowing());
    }
}
