/*
 * Listens to the accelerometer, linear acceleration and gyroscope sensors, and to the magnetic
 * field sensor when asked. Each reading is copied into a shared ItemViewSet and into the two
 * public arrays. Accelerometer readings are also remapped to the screen's orientation and
 * rotation, then forwarded to funBenefitFacility.onAccelerometerData. Nothing arrives until
 * startListening is called. escapeSerializationDatagram registers the magnetic sensor separately,
 * and setSamplePeriod re-registers everything at a new rate while keeping that magnetic choice.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import codec.StringDecoder;

public class queueItem implements SensorEventListener {

    static final float LOW_PASS_ALPHA = 0.25f;

    /**
     * Starts as the platform's game-rate constant; setSamplePeriod replaces it with a period in
     * microseconds.
     */
    private int sensorDelay = SensorManager.SENSOR_DELAY_GAME;
    private final SensorManager sensorManager;
    private final Sensor accelerometer;
    private final Sensor magneticSensor;

    private final Sensor linearAccelerationSensor;
    private final Sensor gyroscope;

    private final Context context;
    /**
     * Holds the latest readings: primaryView for linear acceleration, secondaryView for the raw
     * accelerometer and tertiaryView for the gyroscope in degrees.
     */
    private ItemViewSet sensorData = new ItemViewSet(this);
    /**
     * Display rotation read once at construction; it chooses the axis mapping for every later
     * accelerometer event.
     */
    private final int initialOrientation;

    /**
     * Latest raw accelerometer x, y and z, overwritten on each accelerometer event.
     */
    final float[] accelerometerValues = new float[3];

    /**
     * Latest magnetic x, y and z; these are filled only after escapeSerializationDatagram has
     * registered that sensor.
     */
    final float[] magnetometerValues = new float[3];
    private static final String logTag = queueItem.class.getSimpleName();
    private boolean magneticRequested;

    public queueItem(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context
                .getSystemService(StringDecoder.decodeWithSeedFirst((byte) -107,
                    new byte[]{},
                        new byte[]{}));
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        linearAccelerationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        initialOrientation = ((WindowManager) context
                .getSystemService(StringDecoder.decodeWithSeedMiddle(new byte[]{},
                    (byte) -107, new byte[]{})))
                .getDefaultDisplay().getOrientation();
    }

    /**
     * Sets the flag so that setSamplePeriod registers the magnetic sensor again after it has
     * unregistered everything.
     */
    public void escapeSerializationDatagram() {
        magneticRequested = true;
        sensorManager.registerListener(this, this.magneticSensor, this.sensorDelay);
    }

    public static native void hookDemarshalAttribute(float x, float y, float z, long timestamp);

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public ItemViewSet getSensorData() {
        return sensorData;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {

            case Sensor.TYPE_LINEAR_ACCELERATION:
                sensorData.primaryView.positionX = event.values[0];
                sensorData.primaryView.positionY = event.values[1];
                sensorData.primaryView.positionZ = event.values[2];

                break;

            case Sensor.TYPE_GYROSCOPE:
                // Gyroscope rates arrive in radians per second and are stored in degrees, so 1
                // rad/s is stored as about 57.3.
                sensorData.tertiaryView.positionX = (float) (Math.toDegrees(event.values[0]));
                sensorData.tertiaryView.positionY = (float) (Math.toDegrees(event.values[1]));
                sensorData.tertiaryView.positionZ = (float) (Math.toDegrees(event.values[2]));
                break;

            case Sensor.TYPE_ACCELEROMETER:
                sensorData.secondaryView.positionX = event.values[0];
                sensorData.secondaryView.positionY = event.values[1];
                sensorData.secondaryView.positionZ = event.values[2];
                accelerometerValues[0] = event.values[0];
                accelerometerValues[1] = event.values[1];
                accelerometerValues[2] = event.values[2];

                final float x_acceleration;
                final float y_acceleration;

                // Maps device axes to screen axes. At a starting rotation of 0 the values pass
                // through unchanged. Otherwise landscape uses (-y, x) and portrait uses (y, -x),
                // so a reading of (1, 2) becomes (-2, 1) or (2, -1). Any other configuration
                // passes the values through.
                if (context.getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_LANDSCAPE) {
                    if (initialOrientation == Surface.ROTATION_0) {
                        x_acceleration = event.values[0];
                        y_acceleration = event.values[1];
                    } else {
                        x_acceleration = -event.values[1];
                        y_acceleration = event.values[0];
                    }
                } else if (context.getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_PORTRAIT) {
                    if (initialOrientation == Surface.ROTATION_0) {
                        x_acceleration = event.values[0];
                        y_acceleration = event.values[1];
                    } else {
                        x_acceleration = event.values[1];
                        y_acceleration = -event.values[0];
                    }
                } else {
                    x_acceleration = event.values[0];
                    y_acceleration = event.values[1];
                }

                // Invert both axes if the display is rotated by 180 or 270 degrees.
                int rotation = memberwiseScList
                        .getActivity()
                        .getWindowManager()
                        .getDefaultDisplay()
                        .getRotation();

                // For example, (2, -1) with the display at 180 or 270 degrees is sent as (-2, 1),
                // while 0 or 90 degrees leaves it unchanged. z is never remapped.
                final float xAcceleration;
                final float yAcceleration;
                if (rotation == Surface.ROTATION_270 ||
                        rotation == Surface.ROTATION_180) {
                    xAcceleration = -x_acceleration;
                    yAcceleration = -y_acceleration;
                } else {
                    xAcceleration = x_acceleration;
                    yAcceleration = y_acceleration;
                }

                // Sent once per accelerometer event, together with the event's nanosecond
                // timestamp.
                funBenefitFacility.onAccelerometerData(
                        xAcceleration,
                        yAcceleration,
                        event.values[2],
                        event.timestamp
                );
                break;

            case Sensor.TYPE_MAGNETIC_FIELD:
                magnetometerValues[0] = event.values[0];
                magnetometerValues[1] = event.values[1];
                magnetometerValues[2] = event.values[2];
                break;
        }
    }

    /**
     * Converts seconds to microseconds, so 0.02 gives 20000, then re-registers at that rate. A
     * period under 4 microseconds truncates to 0 through 3, which registerListener treats as its
     * named delay constants. Unregistering first also drops the magnetic sensor, so it is
     * registered again when it was requested before.
     */
    public void setSamplePeriod(float seconds) {
        sensorDelay = (int) (seconds * 1000000F);
        stopListening();
        startListening();
        if (magneticRequested) {
            escapeSerializationDatagram();
        }
    }

    /**
     * Unregisters this listener from every sensor, the magnetic one included, but leaves
     * magneticRequested unchanged.
     */
    public void stopListening() {
        sensorManager.unregisterListener(this);
    }

    /**
     * Registers three sensors at the current delay; the magnetic sensor is left to
     * escapeSerializationDatagram.
     */
    public void startListening() {
        sensorManager.registerListener(this, this.accelerometer, this.sensorDelay);
        sensorManager.registerListener(this, this.linearAccelerationSensor, this.sensorDelay);
        sensorManager.registerListener(this, this.gyroscope, this.sensorDelay);
    }
}
