/*
 * Round-trips one value of each type (boolean, int, long and String) through FeatureConfig's
 * static put and get methods, after AppLog.init with a fresh activity. Reading a key stored as
 * another type is expected to give the caller's default, not an exception or a converted value.
 */
package melmeLor.commandSupportBuild.krvjh.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import melmeLor.commandSupportBuild.logging.AppLog;

@RunWith(RobolectricTestRunner.class)
public class FeatureConfigTest {

    @Test
    public void storesAndReadsBackEachType() {
        AppLog.init(Robolectric.buildActivity(Activity.class).setup().get(), "");
        FeatureConfig.putBoolean("b", true);
        FeatureConfig.putInt("i", 5);
        FeatureConfig.putLong("l", 6L);
        FeatureConfig.putString("s", "t");
        assertTrue(FeatureConfig.getBoolean("b", false));
        assertEquals(5, FeatureConfig.getInt("i", 0));
        assertEquals(6L, FeatureConfig.getLong("l", 0L));
        // The key exists, so the null default is not used and the stored "t" comes back.
        assertEquals("t", FeatureConfig.getString("s", null));
        // One key read as another type answers the default, as with the hidden "" keys.
        assertEquals(9, FeatureConfig.getInt("s", 9));
    }
}
