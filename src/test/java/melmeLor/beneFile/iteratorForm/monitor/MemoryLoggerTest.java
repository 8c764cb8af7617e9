package melmeLor.beneFile.iteratorForm.monitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import elleNix.bacOverflow.inheritanceLoIncrement.EngineTestActivity;
import melmeLor.commandSupportBuild.logging.AppLog;

@RunWith(RobolectricTestRunner.class)
public class MemoryLoggerTest {

    // With hidden strings the sampler stops at getSystemService("") and the file write at the storage-state
    // check, so the path is followed up to the flush of the pending lines.
    @Test
    public void flushesPendingLinesWhileEnabledAndStopsOnStop() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AppLog.init(activity, "");
        EngineTestActivity.setLocalConfig(activity, "");
        MemoryLogger.pendingLines = new ArrayList<>(Arrays.asList("a\t1\n", "b\t2\n"));
        // Stopped once per process (an earlier activity's destroy may have): start as a new process would.
        MemoryLogger.running = true;

        MemoryLogger.onCreate(activity, null);
        assertTrue(MemoryLogger.enabled);
        for (int i = 0; i < 40 && !MemoryLogger.pendingLines.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue(MemoryLogger.pendingLines.isEmpty());

        MemoryLogger.stop();
        assertFalse(MemoryLogger.isRunning());
    }
}
