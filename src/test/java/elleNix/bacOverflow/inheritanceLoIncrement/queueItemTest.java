/*
 * Checks that constructing queueItem with a started activity throws a NullPointerException. An
 * accelerometer reading passed to funBenefitFacility still becomes one hookDemarshalAttribute
 * call, recorded by the test activity.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class queueItemTest {

    @Test
    public void sensorsStopAtTheHiddenServiceNameWhileReadingsStillReachTheEngine() throws Exception {
        EngineTestActivity activity = Robolectric.buildActivity(EngineTestActivity.class).setup().get();
        // The sensor service is named by a hidden string (""): there is no SensorManager to start.
        assertThrows(NullPointerException.class, () -> new queueItem(activity));

        funBenefitFacility.onAccelerometerData(1.5f, -2f, 9.5f, 123L);
        // drainEngine runs before the check so the reading's engine call is in the recorded list,
        // where -2f is written as -2.
        activity.drainEngine();
        assertEquals(Arrays.asList("queueItem.hookDemarshalAttribute(1.5, -2, 9.5, 123)"), EngineTestActivity.engineCalls());
    }
}
