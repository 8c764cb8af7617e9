package melmeLor.beneFile.iteratorForm.initializeSourcePair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import melmeLor.beneFile.iteratorForm.SplashOverlay;

@RunWith(RobolectricTestRunner.class)
public class OrientationStateTest {

    @After
    public void tearDown() {
        OrientationState.restoreRotationFlags(false, false);
    }

    // The saved lock (both flags are saved under the hidden key "") is restored and applied, the screen size is
    // read; then the sensor manager is looked up by a hidden name (getSystemService("") is null) and the
    // sensor set-up stops with a NullPointerException. The game's lock toggle is applied on the UI thread.
    @Test
    public void savedLockIsRestoredAndTheRequestedOrientationApplied() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashOverlay.setActivity(activity);
        Bundle saved = new Bundle();
        saved.putBoolean("", true);

        assertThrows(NullPointerException.class, () -> OrientationState.initOrientation(activity, saved));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(OrientationState.getScreenWidth() > 0);

        OrientationState.restoreRotationFlags(false, false);
        assertThrows(NullPointerException.class, () -> OrientationState.initOrientation(activity, null));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        OrientationState.deriFlash(true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }
}
