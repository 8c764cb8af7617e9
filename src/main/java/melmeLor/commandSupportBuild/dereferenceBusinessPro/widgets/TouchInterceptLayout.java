/*
 * Frame layout that, when enabled, lets touches reach its children only inside one chosen target
 * view and takes every other gesture for itself. onInterceptTouchEvent stores each event's
 * coordinates for getTouchX and getTouchY. When intercepting, it converts the target's window
 * position into this layout's coordinates and checks whether the touch falls strictly inside the
 * target's bounds. Callers set the target with setTargetView and turn the behaviour on or off with
 * setInterceptEnabled. With it off, the layout acts as a plain FrameLayout.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

public class TouchInterceptLayout extends FrameLayout {

    private static final String logTag = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89);

    private View targetView;
    /**
     * Last touch position in this layout's coordinates, updated on every event that passes through
     * onInterceptTouchEvent, whether or not it is intercepted.
     */
    private float touchX;
    private float touchY;
    /**
     * Defaults to false, so nothing is intercepted until setInterceptEnabled(true) is called.
     */
    private boolean interceptEnabled;

    public float getTouchY() {
        return touchY;
    }

    public float getTouchX() {
        return touchX;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public boolean isInterceptEnabled() {
        return interceptEnabled;
    }

    public View getTargetView() {
        return targetView;
    }

    public void setInterceptEnabled(boolean interceptEnabled) {
        this.interceptEnabled = interceptEnabled;
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptLayout(@NonNull Context context) {
        super(context);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        if(interceptEnabled) {
            AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}));
            // A null or non-VISIBLE target skips the bounds test, so every touch is intercepted.
            if (targetView != null && targetView.getVisibility() == VISIBLE) {
                AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89) + event.getX());
                AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}) + event.getY());
                int[] windowLoc = new int[2];
                targetView.getLocationInWindow(windowLoc);
                int[] ownLoc = new int[2];
                getLocationInWindow(ownLoc);
                // Subtracting this layout's window position from the target's gives the target's
                // offset inside this layout, the same frame as event.getX and getY. Example: a
                // target at window (100, 300) in a layout at (0, 200) gives an offset of (100,
                // 100).
                int windowX = windowLoc[0] - ownLoc[0];
                int windowY = windowLoc[1] - ownLoc[1];
                AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte) -89, new byte[]{}, new byte[]{}) + windowX);
                AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}) + windowY);
                AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89) + targetView.getWidth());
                AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -89, new byte[]{}) + targetView.getHeight());

                // The comparisons are strict, so a touch exactly on the target's edge counts as
                // outside. With offset (100, 100) and a 200 by 50 target, x 150 and y 120 pass,
                // while x 100 is intercepted.
                if (windowX < event.getX() && event.getX() < (windowX + targetView.getWidth()) && windowY < event.getY() && event.getY() < (windowY + targetView.getHeight())) {
                    AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -89));
                    // Inside the target the normal FrameLayout decision applies, so the child
                    // under the finger can receive the gesture.
                    return super.onInterceptTouchEvent(event);
                }
            }

            // 拦截事件
            return true;
        } else{
            return super.onInterceptTouchEvent(event);
        }
    }
}
