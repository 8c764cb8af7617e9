package melmeLor.beneFile.iteratorForm.foIconFrac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import elleNix.bacOverflow.inheritanceLoIncrement.EngineTestActivity;
import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.frame.SplashAdView;
import melmeLor.commandSupportBuild.logging.AppLog;

@RunWith(RobolectricTestRunner.class)
public class SplashAdControllerTest {

    private static int progressOf(SplashAdView view) throws Exception {
        Field progress = SplashAdView.class.getDeclaredField("progress");
        progress.setAccessible(true);
        return progress.getInt(view);
    }

    // Every config key is hidden, so one local value stands for all: "50" is the start and the polled progress.
    // The slot list is empty (stripped like the strings), so the layout stops after its background.
    @Test
    public void loadingScreenShowsAdvancesAndIsRemovedByStop() throws Exception {
        System.loadLibrary("game");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppLog.informationInte(activity, "");
        EngineTestActivity.setLocalConfig(activity, "50");
        RelativeLayout root = new RelativeLayout(activity);
        activity.setContentView(root);
        SplashOverlay.setActivity(activity);
        SplashOverlay.setRootLayout(root);
        SplashAdController.handler = null;

        SplashAdController.showAd();
        SplashAdView view = SplashAdController.handler;
        assertTrue(view.isRunning());
        assertEquals(1, root.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertTrue(progressOf(view) > 50);

        SplashAdController.stopAd();
        assertFalse(view.isRunning());
        assertEquals(0, root.getChildCount());
    }
}
