package melmeLor.beneFile.iteratorForm.record;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import melmeLor.commandSupportBuild.logging.AppLog;

@RunWith(RobolectricTestRunner.class)
public class RecordManagerTest {

    @Test
    public void firstLaunchFlagIsConsumedOnceAndTheRecordStopsAtItsSeparator() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AppLog.init(activity, "");
        assertTrue(RecordManager.consumeFlag());
        assertFalse(RecordManager.consumeFlag());
        // The record's field separator is decoded with an empty key, which the decoder rejects: loading the
        // launch record ends there (a known limit of the hidden strings).
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> RecordManager.init(activity, null));
    }
}
