/*
 * Static access to the running device's SDK level, read from Build.VERSION.SDK_INT; the class
 * cannot be instantiated.
 */
package melmeLor.commandSupportBuild.image.logging;

import android.os.Build;

/**
 * The device's Android version.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
