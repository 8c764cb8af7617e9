package melmeLor.beneFile.iteratorForm;

import android.content.Context;
import android.provider.Settings;

/**
 * The id Android keeps for this device and app signer (Settings.Secure.ANDROID_ID); "" when there is none.
 */
public class DeviceInfo {
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    // The device id helper's fallback source: the same id.
    public static String getVersion(Context context) {
        return getDeviceId(context);
    }
}
