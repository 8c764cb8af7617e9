/*
 * Checks AppLog's static logging through Robolectric's ShadowLog. An info line and an error line
 * under one tag are both recorded in order at their Android levels, and a null message is recorded
 * as an empty one instead of failing.
 */
package melmeLor.commandSupportBuild.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppLogTest {

    @Test
    public void writesToTheAndroidLogAndTakesANullMessage() {
        AppLog.logInfo("tag", "hello");
        AppLog.logError("tag", null);
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("tag");
        assertEquals(2, items.size());
        assertEquals(Log.INFO, items.get(0).type);
        assertEquals("hello", items.get(0).msg);
        assertEquals(Log.ERROR, items.get(1).type);
        assertTrue(items.get(1).msg.isEmpty());
    }
}
