/*
 * The engine view: the surface the engine draws on. Touches and keys on it go to the engine thread as
 * tasks, accelerometer readings go there too, and the engine shows or hides the soft keyboard over it
 * through openKeyboard and closeKeyboard (messages 2 and 3 of its TextInputHandler).
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.widget.EditText;

public class funBenefitFacility extends SurfaceView {
    static funBenefitFacility hostView;
    static EngineTextWatcher textWatcher;

    final directiveConc activity;
    final EngineInput manager;
    final EngineInput pointerTarget;
    final EngineInput receiver;
    final TextInputHandler inputHandler;
    EditText editText;

    funBenefitFacility(directiveConc activity) {
        super(activity);
        this.activity = activity;
        EngineInput input = new EngineInput();
        manager = input;
        pointerTarget = input;
        receiver = input;
        inputHandler = new TextInputHandler(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
        hostView = this;
        textWatcher = new EngineTextWatcher(this);
    }

    // Engine entry point: shows the soft keyboard, the hidden field filled with text.
    public static void openKeyboard(String text) {
        hostView.inputHandler.sendMessage(hostView.inputHandler.obtainMessage(2, text));
    }

    // Engine entry point: hides the soft keyboard.
    public static void closeKeyboard() {
        hostView.inputHandler.sendEmptyMessage(3);
    }

    static void onAccelerometerData(float x, float y, float z, long timestamp) {
        memberwiseScList.post(new HookTask(x, y, z, timestamp));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = event.getActionIndex();
        int pointerId = event.getPointerId(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                activity.queueEvent(new DeferredCallTask(this, pointerId, event.getX(index), event.getY(index)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                activity.queueEvent(new DeferredFloatCallTask(this, pointerId, event.getX(index), event.getY(index)));
                break;
            case MotionEvent.ACTION_CANCEL:
                activity.queueEvent(new FloatArgTask(this, pointerId, event.getX(index), event.getY(index)));
                break;
            case MotionEvent.ACTION_MOVE:
                int count = event.getPointerCount();
                int[] ids = new int[count];
                float[] xs = new float[count];
                float[] ys = new float[count];
                for (int i = 0; i < count; i++) {
                    ids[i] = event.getPointerId(i);
                    xs[i] = event.getX(i);
                    ys[i] = event.getY(i);
                }
                activity.queueEvent(new FloatArrayTask(this, ids, xs, ys));
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        activity.queueEvent(new FacilityTask(this, keyCode));
        return super.onKeyDown(keyCode, event);
    }
}
