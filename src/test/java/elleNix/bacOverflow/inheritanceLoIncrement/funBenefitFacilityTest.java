/*
 * Checks how the engine view passes keyboard text, touches and keys to the engine thread, reading
 * the calls back in order from the engine log.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class funBenefitFacilityTest {

    @Test
    public void keyboardFillsTheHiddenFieldWhoseTextReachesTheEngineUntilItCloses() throws Exception {
        EngineTestActivity activity = Robolectric.buildActivity(EngineTestActivity.class).setup().get();
        // openKeyboard posts its work; the field's text is set before the step that throws, so it
        // holds abc afterwards.
        funBenefitFacility.openKeyboard("abc");
        // The input method service is named by a hidden string (""), so showing the keyboard ends in
        // a NullPointerException after the field has been filled and watched.
        assertThrows(NullPointerException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertEquals("abc", activity.engineView.editText.getText().toString());

        // The d typed while the keyboard is open is sent, and closing stops the watching, so the e
        // typed afterwards is not; that leaves one call with abcd.
        activity.engineView.editText.append("d");
        funBenefitFacility.closeKeyboard();
        assertThrows(NullPointerException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        activity.engineView.editText.append("e");
        activity.drainEngine();

        assertEquals(Arrays.asList("EngineInput.textChanged(\"abcd\")"), EngineTestActivity.engineCalls());
    }

    @Test
    public void touchesAndKeysOnTheEngineViewGoToTheEngineThread() throws Exception {
        EngineTestActivity activity = Robolectric.buildActivity(EngineTestActivity.class).setup().get();
        long now = SystemClock.uptimeMillis();
        // All four touch actions share one timestamp, and each gives one engine call in order:
        // down at 10,20, then move, up and cancel at 15,25.
        activity.engineView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 20f, 0));
        activity.engineView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 15f, 25f, 0));
        activity.engineView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 15f, 25f, 0));
        activity.engineView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 15f, 25f, 0));
        // KEYCODE_A reaches the engine as its key code, 29.
        activity.engineView.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.drainEngine();

        assertEquals(Arrays.asList("EngineInput.dispatchPointerEvent(0, 10, 20)", "EngineInput.handleArrays([1], [1], [1])",
                "EngineInput.dispatchPointerUpdate(0, 15, 25)", "EngineInput.handleValues(0, 15, 25)",
                "EngineInput.runTask(29)"), EngineTestActivity.engineCalls());
    }
}
