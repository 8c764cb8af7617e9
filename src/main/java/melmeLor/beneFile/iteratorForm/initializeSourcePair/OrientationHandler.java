/*
 * Turns tilt-angle messages from SensorOrientationListener into landscape requests once a tilt has
 * been held long enough. Each message carries the angle in arg1 (0 to 359, or -1 when flat) and
 * sets arg2 to 0 when the listener is locked. tiltState and lastChangeTime persist between
 * messages, so the debounce spans many sensor samples.
 */
package melmeLor.beneFile.iteratorForm.initializeSourcePair;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Handler that turns tilt angles from {@link SensorOrientationListener}
 * into requested landscape orientations after a debounce time.
 */
public class OrientationHandler extends Handler {
  private static final String TAG = "";
  /** Last detected tilt state. */
  private int tiltState = STATE_NONE;
  private Activity activity;

  /** Timestamp of the last tilt state change. */
  private long lastChangeTime = 0;

  private static final int STATE_NONE = -1;
  private static final int STATE_RIGHT_TILT = 0;
  private static final int STATE_LEFT_TILT = 1;
  /**
   * The check is strictly greater-than, so a tilt must last more than 500 ms.
   */
  private static final int DEBOUNCE_MS = 500;

  public OrientationHandler(Activity a) {
    this.activity = a;
  }

  /**
   * @param msg the handler-message passed to the method.
   */
  @Override
  public void handleMessage(Message msg) {
    if (SplashOverlay.running) {
      return;
    }
    // 888 is the what code posted by SensorOrientationListener.onSensorChanged.
    if (msg.what == 888) {
      int degree = msg.arg1;
      boolean unlocked = (msg.arg2 != 0);
      // Tilt only rotates when arg2 is 0; any other value resets tiltState.
      if (unlocked == false) {
        // Example: a first message at 90 degrees at t=1000 ms records the state, one at t=1400
        // does nothing, and one at t=1600 requests reverse landscape. Every later message in the
        // band requests it again.
        if (degree > 45 && degree < 135) {
          // 右手边朝下，向左旋转 Left Tilt
          if (tiltState != STATE_LEFT_TILT) {
            tiltState = STATE_LEFT_TILT;
            lastChangeTime = System.currentTimeMillis();
          } else {
            // 状态持续时间超过防抖时间，执行旋转
            if (System.currentTimeMillis() - lastChangeTime > DEBOUNCE_MS) {
              try {
                activity
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
              } catch (Exception e) {
                AppLog.logDebug(TAG, e.getMessage());
              }
            }
          }
        } else if (degree > 225 && degree < 315) {
          // 左手边朝下，向右旋转 Right Tilt = 0
          if (tiltState != STATE_RIGHT_TILT) {
            tiltState = STATE_RIGHT_TILT;
            lastChangeTime = System.currentTimeMillis();
          } else {
            // 状态持续时间超过防抖时间，执行旋转
            if (System.currentTimeMillis() - lastChangeTime > DEBOUNCE_MS) {
              try {
                activity
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
              } catch (Exception e) {
                AppLog.logDebug(TAG, e.getMessage());
              }
            }
          }
        } else {
          // Angles outside both bands, including -1 and the bounds 45, 135, 225 and 315, clear the
          // state, so re-entering a band restarts the debounce.
          if (tiltState != STATE_NONE) {
            tiltState = STATE_NONE;
            lastChangeTime = System.currentTimeMillis();
          }
        }
      } else {
        if (tiltState != STATE_NONE) {
          tiltState = STATE_NONE;
          lastChangeTime = System.currentTimeMillis();
        }
      }
    }
    super.handleMessage(msg);
  }
}
