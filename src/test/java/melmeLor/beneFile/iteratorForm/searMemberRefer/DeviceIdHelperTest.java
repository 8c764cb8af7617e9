package melmeLor.beneFile.iteratorForm.searMemberRefer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import melmeLor.commandSupportBuild.logging.AppLog;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdHelperTest {

    // The external-storage copy is skipped (permission and storage-state names are hidden); the id made on the
    // first call is kept in the settings store, which a later start reads back.
    @Test
    public void deviceIdIsStableAcrossCallsAndStarts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppLog.init(activity, "");

        String id = DeviceIdHelper.getDeviceIdentifier(activity);
        assertFalse(id.isEmpty());
        assertEquals(id, DeviceIdHelper.getDeviceIdentifier(activity));
        Activity restarted = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(id, DeviceIdHelper.getDeviceIdentifier(restarted));
    }
}
