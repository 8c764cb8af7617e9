package melmeLor.beneFile.iteratorForm.initializeSourcePair;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Holds the screen orientation and size state and drives the requested
 * orientation of the current activity.
 */
public class OrientationState {

    static final String LOG_TAG = "equLeModifier";

    @SuppressLint("NamingConventionWarning")
    public static boolean pendingRefresh = false;

    // Screen dimensions
    private static int screenWidth = 0;
    private static int screenHeight = 0;

    // Orientation lock state
    private static boolean rotationLocked = false;

    private static boolean forceRotation = false;

    // Orientation change gating flag
    private static boolean orientationChanging = false;

    // Restored from the saved instance state or set when the lock is toggled
    static boolean savedLandscape = false;
    static boolean savedRotationLocked = false;

    // Sensor-based rotation listener fields
    static int lastRotation = Surface.ROTATION_0;
    private static SensorManager sensorManager;
    private static Sensor rotationSensor;
    static SensorOrientationListener orientationListener;


    public static boolean getOrientationChanging() {
        return OrientationState.orientationChanging;
    }

    public static void setRotationLocked(boolean locked) {
        rotationLocked = locked;
    }

    public static boolean getRotationLocked() {
        return rotationLocked;
    }

    public static boolean getForceRotation() {
        return forceRotation;
    }

    /**
     * Returns true if the default locale lays text out right to left.
     */
    public static boolean isRtlLayout() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    }

    public static void setForceRotation(boolean forceRotation) {
        OrientationState.forceRotation = forceRotation;
    }

    /**
     * Returns whether the activity is to be shown in landscape: the saved
     * preference once one is known, otherwise the screen orientation declared
     * for the activity. Returns false when there is no activity.
     */
    public static boolean prefersLandscape() {
        Activity o = SplashOverlay.getActivity();
        if (o == null)
            return false;

        // Once a preference is known, use it instead of reading ActivityInfo
        if (savedRotationLocked) {
            return savedLandscape;
        }

        boolean result;
        try {
            ActivityInfo ai = o.getPackageManager().getActivityInfo(
                    o.getComponentName(), PackageManager.GET_META_DATA);
            result = isLandscapeOrientation(ai.screenOrientation);
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.logDebug(LOG_TAG, StringDecoder.decodeWithSeedFirst((byte) 83,
                new byte[]{},
                new byte[]{}) + e.getMessage());
            result = false;
        }
        return result;
    }

    /**
     * Handle rotation lock button press.
     *
     * With forced rotation the value is only stored and
     * {@link #orientationChanging} is set; otherwise the orientation
     * is applied on the UI thread.
     */
    @SuppressLint("NamingConventionWarning")
    public static void deriFlash(boolean isChecked) {
        AppLog.logInfo(LOG_TAG, StringDecoder.decodeWithSeedLast(
            new byte[]{},
            new byte[]{},
            (byte) 83));
        if (forceRotation) {
            rotationLocked = isChecked;
            orientationChanging = true;
            AppLog.logVerbose(LOG_TAG, StringDecoder.decodeWithSeedFirst((byte) 83,
                new byte[]{},
                new byte[]{}));
            return;
        }
        orientationChanging = false;
        pendingRefresh = true;
        AppLog.logInfo(LOG_TAG, StringDecoder.decodeWithSeedLast(
            new byte[]{},
            new byte[]{},
            (byte) 83) + isChecked);

        final Activity o = SplashOverlay.getActivity();
        if (o == null)
            return;

        o.runOnUiThread(new OrientationApplyTask(isChecked, o));
    }

    /**
     * Stop sensor-based rotation tracking, remembering the current
     * display rotation while in a landscape orientation.
     */
    public static void pauseOrientationTracking(Activity o) {
        AppLog.logInfo(LOG_TAG, StringDecoder.decodeWithSeedFirst((byte) 83,
            new byte[]{},
            new byte[]{}));
        if (isLandscapeOrientation(o.getRequestedOrientation())) {
            lastRotation = ((WindowManager) o.getSystemService(
                    StringDecoder.decodeWithSeedLast(
                        new byte[]{},
                        new byte[]{},
                        (byte) 83)))
                    .getDefaultDisplay().getRotation();
            AppLog.logInfo(LOG_TAG, StringDecoder.decodeWithSeedFirst((byte) 83,
                new byte[]{},
                new byte[]{}) + lastRotation);
        }

        sensorManager.unregisterListener(orientationListener);
    }

    /**
     * Apply the requested orientation: landscape matching the last
     * rotation when {@code lock} is set, portrait otherwise.
     */
    public static void applyRequestedOrientation(boolean lock) {
        Activity o = SplashOverlay.getActivity();

        AppLog.logInfo(LOG_TAG,
                StringDecoder.decodeWithSeedFirst((byte) 83,
                    new byte[]{},
                    new byte[]{}) + lastRotation);
        AppLog.logInfo(LOG_TAG,
                StringDecoder.decodeWithSeedFirst((byte) 83,
                    new byte[]{},
                    new byte[]{}) + lock);
        int orientation;
        if (lock) {
            switch (lastRotation) {
                case Surface.ROTATION_0:
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
            }
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        o.setRequestedOrientation(orientation);
        AppLog.logInfo(LOG_TAG,
                StringDecoder.decodeWithSeedFirst((byte) 83,
                    new byte[]{},
                    new byte[]{})
                + lock);
    }

    /**
     * Returns true if the given orientation value is one of the
     * landscape orientations.
     */
    public static boolean isLandscapeOrientation(int no) {
        switch (no) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Restores saved state, reads the display dimensions, applies the
     * initial requested orientation and creates the rotation sensor state.
     */
    public static void initOrientation(Activity o,
            Bundle savedInstanceState) {

        // --- State restoration from savedInstanceState ---
        if (savedInstanceState != null) {
            savedRotationLocked = savedInstanceState.getBoolean(
                    StringDecoder.decodeWithSeed(new byte[]{},
                        (byte) 83,
                        new byte[]{}));
            savedLandscape = savedInstanceState.getBoolean(
                    StringDecoder.decodeWithSeed(new byte[]{},
                        (byte) 83,
                        new byte[]{}));
            AppLog.logInfo(LOG_TAG, StringDecoder.decodeWithSeedLast(
                new byte[]{},
                new byte[]{},
                (byte) 83) + savedRotationLocked);
            AppLog.logInfo(LOG_TAG, StringDecoder.decodeWithSeed(
                new byte[]{},
                (byte) 83,
                new byte[]{}) + savedLandscape);
        }

        DisplayMetrics dm = new DisplayMetrics();
        o.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        boolean manifestLocked = prefersLandscape();
        applyRequestedOrientation(manifestLocked);
        // Create sensor-based rotation state
        OrientationHandler orientationEvents = new OrientationHandler(o);
        sensorManager = (SensorManager) o.getSystemService(
                StringDecoder.decodeWithSeedFirst((byte) 83,
                    new byte[]{},
                    new byte[]{}));
        rotationSensor = sensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        orientationListener = new SensorOrientationListener(
                orientationEvents);
        orientationListener.setRotationLocked(manifestLocked);
    }

    public static void setOrientationChanging(boolean value) {
        orientationChanging = value;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static void resumeOrientationTracking(Activity o) {
        sensorManager.registerListener(orientationListener, rotationSensor,
                SensorManager.SENSOR_DELAY_UI);
    }

    public static int getScreenWidth() {
        return screenWidth;
    }


    /**
     * Stores the new display size and re-applies the requested orientation
     * when the size and the requested orientation disagree.
     */
    public static void updateDisplaySize(int width, int height) {
        boolean manifestLocked = prefersLandscape();
        // When lock state and aspect ratio disagree, swap the dimensions
        // to match the expected orientation.
        if (manifestLocked != (width >= height)) {
            int tmp = height;
            height = width;
            width = tmp;
        }

        boolean rotationReq = isLandscapeOrientation(SplashOverlay.getActivity().getRequestedOrientation());
        AppLog.logInfo(LOG_TAG,
                StringDecoder.decodeWithSeedFirst((byte) 83,
                    new byte[]{},
                    new byte[]{})
                + rotationReq);

        screenWidth = width;
        screenHeight = height;
        AppLog.logInfo(LOG_TAG,
                StringDecoder.decodeWithSeedFirst((byte) 83,
                    new byte[]{},
                    new byte[]{})
                + screenWidth
                + StringDecoder.decodeWithSeedFirst((byte) 83,
                    new byte[]{},
                    new byte[]{})
                + screenHeight);

        boolean landscapeSize = width >= height;
        if (landscapeSize != rotationReq) {
            applyRequestedOrientation(manifestLocked);
        }
    }

    public static void restoreRotationFlags(boolean rotationLocked, boolean landscape) {
        OrientationState.savedRotationLocked = rotationLocked;
        OrientationState.savedLandscape = landscape;
        AppLog.logDebug(LOG_TAG, StringDecoder.decodeWithSeedFirst((byte) 83,
                new byte[]{}, new byte[]{}) + OrientationState.savedRotationLocked);
        AppLog.logDebug(LOG_TAG, StringDecoder.decodeWithSeedFirst((byte) 83,
                new byte[]{}, new byte[]{}) + OrientationState.savedLandscape);
    }
}
