/*
 * Robolectric tests for three custom views. They check the maximum sizes that MaxSizeFrameLayout
 * reads from its attributes, which touches TouchInterceptLayout intercepts, and how
 * AutoSizeTextView shrinks text that does not fit. Each test uses a fresh activity prepared in
 * setUp and calls measure, layout, draw or onInterceptTouchEvent directly, so the result does not
 * depend on a window traversal.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.logging.DimenUtil;
import resources.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Every test gets its own activity, so views from one test cannot affect another.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppLog.init(activity, "");
    }

    @Test
    public void maxSizeFrameLayoutCapsItsSizeAtTheMaximaFromItsAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.maxWidth, "100px")
                .addAttribute(R.attr.maxHeight, "60px")
                .build();
        MaxSizeFrameLayout layout = new MaxSizeFrameLayout(activity, attrs);
        // The exact width 500 is above maxWidth 100 and is capped to 100. The exact height 40 is
        // already under maxHeight 60 and is kept, so only a dimension over its maximum changes.
        layout.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY));
        assertEquals(100, layout.getMeasuredWidth());
        assertEquals(40, layout.getMeasuredHeight());
    }

    @Test
    public void touchInterceptLayoutEatsTouchesOutsideItsTargetOnly() {
        TouchInterceptLayout layout = new TouchInterceptLayout(activity);
        View target = new View(activity);
        layout.addView(target, new FrameLayout.LayoutParams(50, 50));
        activity.setContentView(layout);
        // The layout sits below the window's top (as under a status bar); touches come in its own coordinates.
        layout.layout(0, 100, 200, 300);
        target.layout(0, 0, 50, 50);
        // The target must be set and interception enabled before a touch can be taken; enabling is
        // switched off again below to show it gates everything.
        layout.setTargetView(target);
        layout.setInterceptEnabled(true);
        // The target covers 0..50 on both axes. (150,150) falls outside it and is intercepted,
        // (20,20) falls inside and is passed on, and once interception is off even the outside
        // touch is not taken.
        assertTrue(layout.onInterceptTouchEvent(touch(150, 150)));
        assertFalse(layout.onInterceptTouchEvent(touch(20, 20)));
        layout.setInterceptEnabled(false);
        assertFalse(layout.onInterceptTouchEvent(touch(150, 150)));
    }

    @Test
    public void autoSizeTextViewShrinksATooLongTextButNotBelowElevenDp() {
        AutoSizeTextView view = new AutoSizeTextView(activity, null, 0);
        // 40px is far too large for this text in a 100px-wide view, so shrinking has to happen.
        view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, 40f);
        view.setText("a text much too long for the narrow view it is shown in");
        view.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 50);
        // The size is read only after a full measure, layout and draw pass on a bitmap canvas of
        // the view's own size.
        view.draw(new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
        assertTrue(view.getTextSize() < 40f);
        // The text does not fit even at the floor, so the size is expected to stop at 11dp
        // converted to pixels, within 1px.
        assertEquals(DimenUtil.dpToPx(activity, 11.0F), view.getTextSize(), 1f);
    }

    /**
     * A single ACTION_DOWN at (x, y) whose down time and event time are both now, with no meta
     * state.
     */
    private static MotionEvent touch(float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    }
}
