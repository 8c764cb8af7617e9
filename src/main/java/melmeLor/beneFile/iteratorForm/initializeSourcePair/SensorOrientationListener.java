package melmeLor.beneFile.iteratorForm.initializeSourcePair;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

/**
 * Accelerometer listener that posts the device tilt angle to a handler.
 */
public class SensorOrientationListener implements SensorEventListener {

    private Handler handler;
    private static final String EMPTY = "";
    /** The sensor-delay constant for SENSOR_DELAY_GAME. */
    private static final int SENSOR_DELAY_GAME = 1;
    /** The sensor-delay constant for SENSOR_DELAY_UI. */
    private static final int SENSOR_DELAY_UI = 2;

    /**
     * Angle value indicating that the device is not currently in an
     * (even roughly) upright position, either in face-up or face-down position.
     */
    @SuppressWarnings("unused")
    public static final int ANGLE_UNKNOWN = -1;

    /**
     * Indicates 0-degree display rotation as returned by
     * Display#getRotation().
     */
    private static final int SURFACE_ROTATION_0 = 0;

    private boolean rotationLocked;

    /**
     * @param handler the handler that receives the tilt angle messages.
     */
    public SensorOrientationListener(Handler handler) {
        this.handler = handler;
    }

    public void setRotationLocked(boolean rotationLocked) {
        this.rotationLocked = rotationLocked;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Posts message 888 with the tilt angle (or -1 when lying flat) as arg1
     * and 0 (locked) or 1 as arg2.
     *
     * @param e the constructed sensor-event.
     */
    @Override
    public void onSensorChanged(SensorEvent e) {
        float x = -e.values[0];
        float y = -e.values[1];
        float z = -e.values[2];
        float magnitude = (x * x) + (y * y);
        int degree = ANGLE_UNKNOWN;
        if (magnitude * 4 >= z * z) {
            degree = 90 - Math.round((float) Math.atan2(-y, x) * 57.29578F);
            // Normalize to 0 - 359 range.
            while (degree >= 360) {
                degree -= 360;
            }
            while (degree < 0) {
                degree += 360;
            }
        }
        if (handler != null) {
            handler.obtainMessage(888, degree,
                    rotationLocked ? 0 : 1).sendToTarget();
        }
    }
}
