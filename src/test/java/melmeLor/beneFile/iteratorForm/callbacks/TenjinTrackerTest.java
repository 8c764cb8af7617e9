/*
 * Robolectric tests for TenjinTracker, which builds and connects the Tenjin SDK when the app
 * starts and passes program events from CallbackHub on to it. Before each test, an activity is
 * started, logging is set up and the activity is handed to SplashOverlay. The config JSON is set
 * to an empty object. The SDK is a shared instance read through getSdk, so the second test
 * measures what it adds rather than absolute counts.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tenjin.android.TenjinSDK;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import elleNix.bacOverflow.inheritanceLoIncrement.EngineTestActivity;
import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.butMetaBitwise.registerBiContainer;
import melmeLor.beneFile.iteratorForm.searMemberRefer.DeviceIdHelper;
import melmeLor.commandSupportBuild.logging.AppLog;

@RunWith(RobolectricTestRunner.class)
public class TenjinTrackerTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppLog.init(activity, "");
        SplashOverlay.setActivity(activity);
        registerBiContainer.setConfigJson("{}");
    }

    // The SDK is built and connected; the attribution poll stops at Class.forName("") (hidden class name). The
    // launch count's keys are hidden and collide under "", so the count itself can't be read back.
    @Test
    public void appStartBuildsAndConnectsTheSdk() {
        TenjinTracker.onAppStart(activity);

        TenjinSDK sdk = TenjinTracker.getSdk();
        assertTrue(sdk.isConnected());
        assertEquals(DeviceIdHelper.getDeviceIdentifier(), sdk.getCustomerUserId());
        assertFalse(ShadowLog.getLogsForTag("TenjinSDK").stream().anyMatch(l -> l.msg.equals("getAttributionInfo")));
    }

    // Through the listeners that the application's start registered.
    @Test
    public void programEventsReachTenjinAfterTheListenersAreRegistered() {
        EngineTestActivity.setLocalConfig(activity, "");
        TenjinSDK sdk = TenjinTracker.getSdk();
        // The sizes are taken first because earlier tests may already have fed the shared SDK.
        int impressions = sdk.getAdImpressions().size();
        int transactions = sdk.getTransactions().size();
        int events = sdk.getEvents().size();

        AdImpressionEvent impression = new AdImpressionEvent();
        impression.adFormat = "";
        impression.data = "ad";
        CallbackHub.fireMessage(impression);
        CallbackHub.recordMetric("USD", "gems", "order1", 0.99, "receipt");
        CallbackHub.fireStringEventHandlers("level_5");
        // the run-count trigger: runs 1, 2, 3 (the third sends the first-run event, named "")
        for (int i = 0; i < 3; i++) {
            CallbackHub.fireIntCallbacks(1);
        }

        assertEquals(impressions + 1, sdk.getAdImpressions().size());
        // The transaction record lists currency, receipt, a quantity of 1, price, product and
        // order id in that order, which is not recordMetric's argument order.
        assertTrue(sdk.getTransactions().get(transactions).startsWith("USD|receipt|1|0.99|gems|order1"));
        // Only the string event and the first-run event are new here; the impression and the
        // purchase go to their own lists.
        assertEquals(Arrays.asList("level_5", ""), sdk.getEvents().subList(events, sdk.getEvents().size()));
    }
}
