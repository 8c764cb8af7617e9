package melmeLor.beneFile.iteratorForm.remoteconfig;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import elleNix.bacOverflow.inheritanceLoIncrement.EngineTestActivity;
import melmeLor.beneFile.iteratorForm.butMetaBitwise.registerBiContainer;
import melmeLor.commandSupportBuild.logging.AppLog;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    // Every key is a hidden string, so all of them read "" at run time: one value stands for all.
    @Test
    public void getterAnswersFromRemoteJsonThenLocalDefaultThenHardDefault() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AppLog.init(activity, "");
        registerBiContainer.setConfigJson("{}");
        assertEquals(3, RemoteConfig.getCount01());

        EngineTestActivity.setLocalConfig(activity, "5");
        assertEquals(5, RemoteConfig.getCount01());

        // A listener set after a load is told at once, and again on the next load.
        int[] loads = { 0 };
        registerBiContainer.setLoadCallback(() -> loads[0]++);
        registerBiContainer.setConfigJson("{\"\": \"7\"}");
        assertEquals(2, loads[0]);
        assertEquals(7, RemoteConfig.getCount01());
    }
}
