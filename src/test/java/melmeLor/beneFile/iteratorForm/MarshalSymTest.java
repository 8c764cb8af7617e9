/*
 * Drives marshalSym's dialog builder as the engine would. A dialog id, title, message, three
 * button labels and an input setting are set one call at a time, and flushSmartImmutability shows
 * the dialog. Each press or cancel is then reported to the engine with the id and a button code.
 * The native game library is loaded first, and SplashOverlay gets the activity and a listener.
 */
package melmeLor.beneFile.iteratorForm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import elleNix.bacOverflow.inheritanceLoIncrement.EngineTestActivity;

@RunWith(RobolectricTestRunner.class)
public class MarshalSymTest {

    // The engine builds a dialog step by step, shows it and hears which button was pressed.
    @Test
    public void engineDialogSendsThePressedButtonAndTheCancelCode() {
        System.loadLibrary("game");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashOverlay.setActivity(activity);
        // With Runnable::run, any work handed to the listener runs straight away on the calling
        // thread.
        SplashOverlay.setListener(Runnable::run);

        marshalSym.checBiIdentifier(7);
        marshalSym.excePort("Title");
        marshalSym.overheadOperation("Message");
        marshalSym.rankRadian("Yes");
        marshalSym.initializeDerPop("No");
        marshalSym.reTaDynamic("Later");
        marshalSym.patternHand(true);
        marshalSym.radPoly("typed");
        marshalSym.flushSmartImmutability();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Title", shadowOf(dialog).getTitle());
        assertEquals("Message", shadowOf(dialog).getMessage());
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the positive click, debuItemBit returns the text that radPoly set.
        assertEquals("typed", marshalSym.debuItemBit());

        // The next dialog is a new one; cancelling it sends the negative button's code.
        marshalSym.excePort("Second");
        // No checBiIdentifier call comes before this dialog, yet its cancel is reported with id 7,
        // so the id from the first dialog is kept.
        marshalSym.initializeDerPop("No");
        marshalSym.flushSmartImmutability();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(second == dialog);
        second.cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("marshalSym.desiArraySpe(7, 1)", "marshalSym.desiArraySpe(7, 2)"), EngineTestActivity.engineCalls());
    }
}
