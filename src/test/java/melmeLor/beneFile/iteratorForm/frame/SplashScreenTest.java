/*
 * Checks that a popup spinner built on a Robolectric activity from an asset folder is showing once
 * the main looper has idled, and stops showing when dismissed.
 */
package melmeLor.beneFile.iteratorForm.frame;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    // A popup spinner animating the frames of an asset folder (here the framework's "images" folder).
    @Test
    public void popupSpinnerShowsAndIsDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashScreen spinner = new SplashScreen(activity, "images", "frames");

        spinner.show();
        // Idling lets any work that show() posted to the main thread run before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(spinner.isShowing());

        spinner.dismiss();
        assertFalse(spinner.isShowing());
    }
}
