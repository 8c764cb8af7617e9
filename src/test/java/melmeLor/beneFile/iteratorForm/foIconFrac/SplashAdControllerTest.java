package melmeLor.beneFile.iteratorForm.foIconFrac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import elleNix.bacOverflow.inheritanceLoIncrement.EngineTestActivity;
import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.frame.SplashAdView;

@RunWith(RobolectricTestRunner.class)
public class SplashAdControllerTest {

    private static int progressOf(SplashAdView view) throws Exception {
        Field progress = SplashAdView.class.getDeclaredField("progress");
        progress.setAccessible(true);
        return progress.getInt(view);
    }

    // Every config key is hidden, so one local value stands for all: "50" is the start and the polled progress.
    // The slot list is empty (stripped like the strings), so the layout stops after its background.
    // The game activity hands the overlay its loading-screen layer; stopping it leaves the game layout in place.
    @Test
    public void loadingScreenShowsAdvancesAndIsRemovedByStop() throws Exception {
        EngineTestActivity.setLocalConfig(RuntimeEnvironment.getApplication(), "50");
        Activity activity = Robolectric.buildActivity(EngineTestActivity.class).setup().get();
        ViewGroup game = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup engineLayout = (ViewGroup) game.getChildAt(0);
        View textField = engineLayout.getChildAt(0);
        View engineView = engineLayout.getChildAt(1);
        RelativeLayout root = SplashOverlay.getRootLayout();
        SplashAdController.adView = null;

        SplashAdController.showAd();
        SplashAdView view = SplashAdController.adView;
        assertTrue(view.isRunning());
        assertEquals(1, root.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertTrue(progressOf(view) > 50);

        SplashAdController.stopAd();
        assertFalse(view.isRunning());
        assertEquals(0, root.getChildCount());
        assertTrue(textField.isAttachedToWindow());
        assertTrue(engineView.isAttachedToWindow());

        // Shown again from a new game activity, the loading screen is made in that activity.
        Activity second = Robolectric.buildActivity(EngineTestActivity.class).setup().get();
        SplashAdController.showAd();
        assertSame(second, SplashAdController.adView.getRootLayout().getContext());
        SplashAdController.stopAd();
    }
}
