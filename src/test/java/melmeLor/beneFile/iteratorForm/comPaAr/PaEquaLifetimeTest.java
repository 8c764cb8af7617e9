/*
 * Checks how SplashOverlay.onActivityResult handles a result for paEquaLifetime.REQUEST_CROP. A
 * cancelled result produces no engine call. An OK result stores the returned path in
 * paEquaLifetime.photoPath and passes it to the engine's inEn call, which appears in the log under
 * the tag engine.
 */
package melmeLor.beneFile.iteratorForm.comPaAr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import melmeLor.beneFile.iteratorForm.SplashOverlay;

@RunWith(RobolectricTestRunner.class)
public class PaEquaLifetimeTest {

    // The crop screen's result reaches the engine; its extra's name is hidden, so the path travels under "".
    // A cancelled result sends nothing.
    @Test
    public void cropResultPathGoesToTheEngine() throws Exception {
        System.loadLibrary("game");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashOverlay.setActivity(activity);
        File photo = new File(activity.getCacheDir(), "crop.jpg");
        // The cropped photo is a real, empty file in the cache folder, so the path sent back
        // points to a file that exists.
        assertTrue(photo.createNewFile());

        SplashOverlay.onActivityResult(paEquaLifetime.REQUEST_CROP, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowLog.getLogsForTag("engine").isEmpty());
        SplashOverlay.onActivityResult(paEquaLifetime.REQUEST_CROP, Activity.RESULT_OK,
                new Intent().putExtra("", photo.getPath()));

        assertEquals(photo.getPath(), paEquaLifetime.photoPath);
        assertEquals("paEquaLifetime.inEn(\"" + photo.getPath() + "\")", ShadowLog.getLogsForTag("engine").get(0).msg);
    }
}
