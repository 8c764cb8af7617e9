/*
 * Tests DesignEventProvider, a singleton that forwards design events to the GameAnalytics SDK
 * after initialize has read the keys from the activity's local config. It sends nothing when the
 * device has no active network.
 */
package melmeLor.beneFile.iteratorForm.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.gameanalytics.sdk.GameAnalytics;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import elleNix.bacOverflow.inheritanceLoIncrement.EngineTestActivity;
import melmeLor.commandSupportBuild.logging.AppLog;

@RunWith(RobolectricTestRunner.class)
public class DesignEventProviderTest {

    /**
     * Creates the activity without resuming it, prepares logging and the config, and clears
     * GameAnalytics' static list of design events so each test sees only its own events.
     */
    private static Activity startWithKeys() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AppLog.init(activity, "");
        // The game and secret keys are read from the local config under hidden ("") names.
        EngineTestActivity.setLocalConfig(activity, "key");
        GameAnalytics.getDesignEvents().clear();
        return activity;
    }

    @Test
    public void designEventsReachGameAnalyticsWithTheDetailCut() {
        Activity activity = startWithKeys();
        DesignEventProvider provider = DesignEventProvider.getInstance();
        provider.initialize(activity);
        assertEquals("key", GameAnalytics.getGameKey());

        // Trace: the value 3 is recorded as 3.0, and the timed event joins name and milliseconds
        // as level1500. The event with a 40-character detail is recorded as only 32 characters, so
        // it is cut to that length.
        provider.addDesignEventValue("coins", 3);
        provider.addTimedEvent("level", 1500L);
        provider.addEventWithDetail("e", "0123456789012345678901234567890123456789");
        // The allowed characters are hidden (""), so sanitising turns every character into '_'.
        assertEquals(Arrays.asList("coins=3.0", "level1500", "________________________________"),
                GameAnalytics.getDesignEvents());
    }

    @Test
    public void eventsStayOffGameAnalyticsWhileOffline() {
        Activity activity = startWithKeys();
        DesignEventProvider provider = DesignEventProvider.getInstance();
        provider.initialize(activity);
        // The network is removed only after initialize, so the check that stops sending is made
        // for each event, not just at start-up.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        provider.addDesignEventValue("coins", 3);
        assertTrue(GameAnalytics.getDesignEvents().isEmpty());
    }
}
