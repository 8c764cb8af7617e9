package melmeLor.oveLockAssembly.guInitialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.callbacks.CallbackHub;
import melmeLor.commandSupportBuild.krvjh.config.FeatureConfig;
import melmeLor.commandSupportBuild.logging.AppLog;

@RunWith(RobolectricTestRunner.class)
public class UsageTrackerTest {

    // The counters' keys are hidden and so shared ("" for all); the open count is followed here alone.
    @Test
    public void openCountSurvivesARestartAndTheRewardMilestoneFires() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppLog.init(activity, "");
        SplashOverlay.setActivity(activity);
        List<Integer> opens = new ArrayList<>();
        List<String> milestones = new ArrayList<>();
        // Under "", the (hidden) tag of TenjinTracker's listeners: these take their place, so that no run-count
        // listener writes the shared key meanwhile.
        CallbackHub.addIntCallback("", opens::add);
        CallbackHub.addTextCallback("", milestones::add);

        UsageTracker tracker = new UsageTracker();
        tracker.onSessionCount();
        tracker.onSessionCount();
        // A new start reads the count back from the settings store.
        tracker = new UsageTracker();
        tracker.onSessionCount();
        assertEquals(Arrays.asList(1, 2, 3), opens);
        // One made while no activity is there (so not initialised) counts on from the stored value.
        SplashOverlay.setActivity(null);
        new UsageTracker().onSessionCount();
        SplashOverlay.setActivity(activity);
        assertEquals(Arrays.asList(1, 2, 3, 4), opens);

        // With two launches recorded (setterLo's count), the fifth open is the second reward's milestone.
        FeatureConfig.putInt("setterLo.launchCount", 2);
        tracker.onSessionCount();
        assertTrue(milestones.isEmpty());
        tracker.onSessionCount();
        assertEquals(Arrays.asList(""), milestones);
    }
}
