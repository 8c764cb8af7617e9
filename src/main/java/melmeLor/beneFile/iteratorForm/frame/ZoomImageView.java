/*
 * An ImageView drawn through its own Matrix that fits the image to the screen on first layout,
 * then lets the user pinch-zoom, drag with any number of fingers, and double-tap through a
 * GestureDetector. onGlobalLayout derives the zoom limits and the initial matrix once a drawable
 * is present. onTouch passes each event first to the double-tap detector, then to the scale
 * detector (which calls onScale), then to its own drag logic. Every matrix change here goes
 * through clampToBounds before setImageMatrix, which keeps an image that covers the square window
 * (inset by horizontalPadding and verticalOffset) from exposing a gap inside it. ZoomAnimator
 * shares the matrix, clampToBounds and isAnimating with this class, and getCroppedBitmap renders
 * the view and copies out that window.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener
{
    private static final String tag = "";

    /*********************************** 缩放手势 ***********************************/
    static float midScale = 2.0F;

    /**
     * Static, so the value onGlobalLayout writes (four times the fit scale) is shared by every
     * instance.
     */
    public static float maxScale = 4.0F;// 最大图片缩放比例倍数

    float minScale = 1.0F;// 用户可以缩小图片的最小比例，也就是图像调整到适合 View 的初始缩放比例

    /*********************************** 布局初始化的状态信息 ***********************************/
    private boolean firstLayout = true;

    /**
     * Left and right inset of the crop window, in pixels. onGlobalLayout derives verticalOffset
     * from it only once, so it needs to be set before the first layout.
     */
    private int horizontalPadding;

    /**
     * Top and bottom inset that makes the crop window as tall as it is wide.
     */
    private int verticalOffset;

    /**
     * Distance in pixels that a move must reach before panning starts; it is compared in
     * exceedsTouchSlop.
     */
    private int touchSlop;

    /**
     * Reused buffer for getCurrentScale, so reading the scale allocates nothing.
     */
    private final float[] matrixValues = new float[9];

    // 图片的变换矩阵，通过 setImageMatrix 应用到 ImageView 上
    final Matrix matrix = new Matrix();

    private ScaleGestureDetector scaleDetector = null;

    /*********************************** 多点触控拖动手势 ***********************************/
    private boolean isDragging;

    /**
     * Pointer count of the previous event; when it changes, the drag origin is reset.
     */
    private int lastPointerCount;

    /**
     * Previous mean pointer position, used as the origin of each move's dx and dy.
     */
    private float lastFocusX;

    private float lastFocusY;

    /*********************************** 辅助变量 ***********************************/
    private Context context;

    /**
     * Cleared by ZoomAnimator when its animation completes.
     */
    boolean isAnimating;

    private GestureDetector gestureDetector;

    /**
     * Delegates to the two-argument constructor, which installs the detectors and the touch
     * listener.
     */
    public ZoomImageView(Context context)
    {
        this(context, null);

        this.context = context;
    }

    /**
     * 计算图片经当前矩阵变换后在视图中的显示区域
     * @return 图片的显示矩形
     */
    private RectF getDisplayRect()
    {
        // With no drawable, the rectangle is returned unchanged as an empty rect at the origin.
        RectF rect = new RectF();
        // 获取 Image 对象
        Drawable d = getDrawable();
        if (d != null)
        {
            // 以图片原始大小（0，0，宽度，高度）作为矩形
            rect.set(0.0F, 0.0F, (float)d.getIntrinsicWidth(), (float)d.getIntrinsicHeight());
            // 用当前矩阵映射该矩形
            matrix.mapRect(rect);
        }
        return rect;
    }

    /**
     * 约束图片边界，避免图片与可用区域边缘之间出现空白
     */
    final void clampToBounds()
    {
        // 当前图片边界信息
        RectF rect = getDisplayRect();
        int width = getWidth();
        int height = getHeight();
        AppLog.logDebug(tag, StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}) + rect.width()
                + StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}) + (width - this.horizontalPadding * 2));

        // An axis is corrected only when the image is at least as large as the window on it: an
        // edge that sits inside the window is moved back out to the window edge. For example, with
        // padding 50 and the left edge at 80, deltaX is -30. An image smaller than the window is
        // left where it is on that axis.
        float deltaX = 0.0F;
        // +0.01 是为了过滤掉浮点数的精度问题
        if (rect.width() + 0.01D >= (width - this.horizontalPadding * 2))
        {
            if (rect.left > this.horizontalPadding) {
                deltaX = -rect.left + this.horizontalPadding;
            }
            if (rect.right < width - horizontalPadding) {
                deltaX = width - horizontalPadding - rect.right;
            }
        }

        float deltaY = 0.0F;
        if (rect.height() + 0.01D >= (height - verticalOffset * 2))
        {
            if (rect.top > this.verticalOffset) {
                deltaY = -rect.top + this.verticalOffset;
            }
            if (rect.bottom < height - verticalOffset) {
                deltaY = height - verticalOffset - rect.bottom;
            }
        }

        // 将校正的 x 和 y 平移值应用到矩阵
        matrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Euclidean distance of the move; for example, dx 3 and dy 4 give 5.
     */
    private boolean exceedsTouchSlop(float dx, float dy) {
        return Math.sqrt((dx * dx + dy * dy)) >= touchSlop;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    /**
     * Renders the whole view into an ARGB_8888 bitmap, then copies a square of side width −
     * 2·padding starting at (horizontalPadding, verticalOffset). The view must already be laid
     * out, because createBitmap rejects a zero width or height.
     */
    public Bitmap getCroppedBitmap() {
        Bitmap b = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(b));

        return Bitmap.createBitmap(b, horizontalPadding, verticalOffset, getWidth() - horizontalPadding * 2, getWidth() - horizontalPadding * 2);
    }

    public final float getCurrentScale()
    {
        // 读取矩阵的水平缩放值
        matrix.getValues(matrixValues);
        // Only MSCALE_X is read, because every postScale in this class and in ZoomAnimator uses
        // equal x and y factors.
        return matrixValues[Matrix.MSCALE_X];
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Registered while attached, so the one-time fit in onGlobalLayout can run once the view
        // has a size.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout()
    {
        if (firstLayout)
        {
            Drawable d = getDrawable();
            // Returns with firstLayout still true, so a later layout pass retries the fit once a
            // drawable is set.
            if (d == null) {
                return;
            }

            // For example, a 1000×1600 view with padding 50 gives (1600 − 900) / 2 = 350, which
            // leaves a 900×900 window.
            verticalOffset = (getHeight() - (getWidth() - horizontalPadding * 2)) / 2;

            // 获取屏幕尺寸
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager)context.getSystemService(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24))).getDefaultDisplay().getMetrics(dm);
            AppLog.logDebug(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}) + dm.widthPixels);
            AppLog.logDebug(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}) + dm.heightPixels);
            AppLog.logDebug(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}) + dm.widthPixels);
            AppLog.logDebug(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}) + dm.heightPixels);

            // Image 对象的宽度和高度
            int drawableWidth = d.getIntrinsicWidth();
            int drawableHeight = d.getIntrinsicHeight();
            AppLog.logDebug(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}) + drawableWidth);
            AppLog.logDebug(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}) + drawableHeight);
            AppLog.logDebug(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24) + (getWidth() - horizontalPadding * 2));
            AppLog.logDebug(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}) + (getHeight() - verticalOffset * 2));

            // 一般情况下，Image 对象需要放大到合适的范围
            float scale = 1.0F;

            // 图片宽度小于可用宽度而高度超出可用高度时，按宽度放大
            if ((drawableWidth < dm.widthPixels - 2 * horizontalPadding) && (drawableHeight > dm.heightPixels - 2 * verticalOffset)) {
                // Narrower but taller than the available area: scale so the width fills the screen
                // width minus both paddings. At most one of these four branches can match.
                scale = (dm.widthPixels * 1.0F - 2 * horizontalPadding) / drawableWidth;
                AppLog.logDebug(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}),
                        StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}) + scale);
            }

            // Wider but shorter: scale so the height fills the screen height minus both offsets.
            if ((drawableHeight < dm.heightPixels - 2 * verticalOffset) && (drawableWidth > dm.widthPixels - 2 * horizontalPadding)) {
                scale = (dm.heightPixels * 1.0F - 2 * verticalOffset) / drawableHeight;
                AppLog.logDebug(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}),
                        StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}) + scale);
            }

            // Smaller on both axes: the larger ratio makes the image cover both dimensions. For
            // example, with 900×1200 available and a 450×800 image, max(2.0, 1.5) gives 2.0.
            if ((drawableWidth < dm.widthPixels - 2 * horizontalPadding) && (drawableHeight < dm.heightPixels - 2 * verticalOffset)) {
                scale = Math.max((dm.widthPixels * 1.0F - 2 * horizontalPadding) / drawableWidth,
                        (dm.heightPixels * 1.0F - 2 * verticalOffset) / drawableHeight);
                AppLog.logDebug(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}),
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}) + scale);
            }

            // Larger on both axes: fit the whole image to the full screen, with no insets, using
            // the smaller ratio. If no branch matches, for instance when one side exactly equals
            // the available size, scale stays 1.
            if ((drawableWidth > dm.widthPixels - 2 * horizontalPadding) && (drawableHeight > dm.heightPixels - 2 * verticalOffset))
            {
                scale = Math.min(dm.widthPixels * 1.0F / drawableWidth,
                        dm.heightPixels * 1.0F / drawableHeight);
                AppLog.logDebug(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}),
                        StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}) + scale);
            }

            AppLog.logDebug(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24) + scale);

            // Pinch-zoom is bounded to the range from the fit scale up to four times it.
            minScale = scale;
            midScale = scale * 0.8F;
            maxScale = scale * 4.0F;

            // 初始化，将图片平移到屏幕中心，再围绕屏幕中心进行缩放
            matrix.postTranslate((dm.widthPixels - drawableWidth) / 2, (dm.heightPixels - drawableHeight) / 2);
            matrix.postScale(scale, scale, dm.widthPixels / 2, dm.heightPixels / 2);
            // 将矩阵应用到视图的图片上
            setImageMatrix(matrix);
            // Cleared only after the matrix has been applied, so the fit runs exactly once.
            firstLayout = false;
        }
    }

    // 缩放开始
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector)
    {
        // Returning true lets the detector keep sending onScale calls for this gesture.
        return true;
    }

    // 缩放中
    @Override
    public boolean onScale(ScaleGestureDetector detector)
    {
        float scale = getCurrentScale();
        float scaleFactor = detector.getScaleFactor();
        if (getDrawable() == null) {
            // With no drawable, the event is still consumed, but the matrix is left untouched.
            return true;
        }

        // Zooms only toward a limit that has not been reached, then trims the factor so the result
        // lands exactly on that limit. For example, scale 3.8, maxScale 4.0 and factor 1.1 give a
        // factor of 4.0 / 3.8 ≈ 1.053.
        if (((scale < maxScale) && (scaleFactor > 1.0F)) || ((scale > minScale) && (scaleFactor < 1.0F)))
        {
            if (scaleFactor * scale < minScale) {
                scaleFactor = minScale / scale;
            }

            if (scaleFactor * scale > maxScale) {
                scaleFactor = maxScale / scale;
            }

            // postScale(x缩放比例, y缩放比例, x缩放标准点, y缩放标准点)
            matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());

            // 图片位置超出边界校正
            clampToBounds();
            setImageMatrix(matrix);
        }
        // Returning true marks the factor as consumed, so the detector measures the next one from
        // here.
        return true;
    }

    // 缩放结束
    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {}

    /**
     * A double tap handled by gestureDetector ends processing there. Otherwise the event feeds the
     * scale detector first and then the pan logic.
     */
    @Override
    public boolean onTouch(View v, MotionEvent e)
    {
        // 双击效果
        if (gestureDetector.onTouchEvent(e)) {
            return true;
        }

        // 交给缩放手势检测器处理
        scaleDetector.onTouchEvent(e);

        // 判断多点触控
        int pointerCount = e.getPointerCount();
        float x = 0.0F;
        float y = 0.0F;
        // The focus is the mean of all pointers, so a two-finger pan follows their midpoint.
        for (int i = 0; i < pointerCount; i++)
        {
            // 取多点触控的中心位置标准
            x += e.getX(i);
            y += e.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;

        // Adding or lifting a finger shifts the mean point. Resetting the origin and the drag flag
        // here keeps that jump from being applied as a pan.
        if (pointerCount != lastPointerCount)
        {
            isDragging = false;
            lastFocusX = x;
            lastFocusY = y;
        }
        lastPointerCount = pointerCount;

        switch (e.getAction())
        {
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // Zeroing the count makes the first event of the next gesture reset the drag state.
            lastPointerCount = 0;
            break;
        case MotionEvent.ACTION_MOVE:
            float dx = x - lastFocusX;
            float dy = y - lastFocusY;
            // Once the slop is passed, dragging stays on until the pointer count changes.
            if (!isDragging) {
                isDragging = exceedsTouchSlop(dx, dy);
            }
            if (isDragging && getDrawable() != null)
            {
                RectF rect = getDisplayRect();

                // An axis on which the image fits inside the window is locked, so only an image
                // larger than the window can be panned along it.
                if (rect.width() <= getWidth() - horizontalPadding * 2) {
                    dx = 0.0F;
                }

                if (rect.height() <= getHeight() - verticalOffset * 2) {
                    dy = 0.0F;
                }

                // 按照 dx、dy 进行矩阵的平移操作
                matrix.postTranslate(dx, dy);

                // 显示区域边界校正
                clampToBounds();
                setImageMatrix(matrix);
            }

            // Updated on every move, whether dragging or not, so dx, dy and the slop test always
            // measure the change since the previous move event.
            lastFocusX = x;
            lastFocusY = y;
            break;
        }
        // Always consumes the event, so the rest of the gesture keeps arriving here.
        return true;
    }

    /**
     * Switches to ScaleType.MATRIX so that setImageMatrix controls drawing, and makes this view
     * its own scale listener and touch listener.
     */
    public ZoomImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        this.context = context;

        // 使用矩阵控制图片显示
        setScaleType(ImageView.ScaleType.MATRIX);
        // 双击处理
        gestureDetector = new GestureDetector(context,new DoubleTapListener(this));
        scaleDetector = new ScaleGestureDetector(context, this);

        // 触摸事件
        setOnTouchListener(this);
    }
}
