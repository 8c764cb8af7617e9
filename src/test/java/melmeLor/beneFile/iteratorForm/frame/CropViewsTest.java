package melmeLor.beneFile.iteratorForm.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CropViewsTest {

    private static float translateX(ZoomImageView view) {
        float[] values = new float[9];
        view.matrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    private static void touch(ZoomImageView view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        view.onTouch(view, MotionEvent.obtain(now, now, action, x, 100, 0));
    }

    @Test
    public void squareCropOfAZoomedAndDraggedImage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The square's frame (FrameView) takes its line colour from a hidden string: Color.parseColor("") throws,
        // so ExifImageLayout can't be built. Its parts work on their own (detached: once attached with an image,
        // ZoomImageView's first layout stops at getSystemService("")).
        assertThrows(RuntimeException.class, () -> new ExifImageLayout(activity, null));

        Bitmap image = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        ZoomImageView zoom = new ZoomImageView(activity);
        zoom.setHorizontalPadding(20);
        zoom.setImageBitmap(image);
        zoom.layout(0, 0, 200, 300);
        // one step of the double-tap zoom
        new ZoomAnimator(zoom, ZoomImageView.midScale, 100, 150).run();
        assertTrue(zoom.getCurrentScale() > 1f);
        float before = translateX(zoom);
        touch(zoom, MotionEvent.ACTION_DOWN, 100);
        touch(zoom, MotionEvent.ACTION_MOVE, 60);
        touch(zoom, MotionEvent.ACTION_UP, 60);
        assertTrue(translateX(zoom) < before);

        Bitmap square = zoom.getCroppedBitmap();
        assertEquals(160, square.getWidth());
        assertEquals(160, square.getHeight());

        // The pan crop view keeps a view-sized part of its image.
        CropView crop = new CropView(activity);
        crop.setSourceBitmap(image);
        crop.layout(0, 0, 100, 100);
        crop.pan(20, 30);
        Field visible = CropView.class.getDeclaredField("visibleBitmap");
        visible.setAccessible(true);
        assertEquals(100, ((Bitmap) visible.get(crop)).getWidth());
        assertEquals(100, ((Bitmap) visible.get(crop)).getHeight());
        // Dragging up or left past the image's edge keeps the part shown.
        Bitmap shown = (Bitmap) visible.get(crop);
        crop.pan(-20, -30);
        assertSame(shown, visible.get(crop));
    }
}
