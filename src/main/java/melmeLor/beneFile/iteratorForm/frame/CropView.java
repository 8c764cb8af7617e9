/*
 * Shows a view-sized window of a larger source bitmap and moves that window on request.
 * setSourceBitmap stores the source and shows it whole. pan cuts a new bitmap of exactly the
 * view's width and height at the offset plus the given deltas, then redraws. onDraw paints the
 * current bitmap at the top-left corner. pan does nothing until the view has been laid out and a
 * source is set.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

public class CropView extends View {
    private Bitmap sourceBitmap;
    private Bitmap visibleBitmap;
    private Paint paint;
    private int offsetX;
    private int offsetY;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint();
        this.offsetX = 0;
        this.offsetY = 0;
    }

    // 设置源图片
    public void setSourceBitmap(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        // 初始状态：显示整张图片的副本
        this.visibleBitmap = Bitmap.createBitmap(bitmap);
        invalidate();
    }

    // 拖动图片（按偏移量更新裁剪区域）
    public void pan(float dy, double dx) {
        // The crop needs the view's size, which is 0 before layout, and a source. The first
        // argument is the vertical delta and the second the horizontal one.
        if (getHeight()<=0||getWidth()<=0||sourceBitmap==null){
            return;
        }
        // Logs the offset, delta, source size and view size for each axis before the range check.
        AppLog.logInfo(StringDecoder.decodeWithSeed(new byte[]{},(byte) 59,new byte[]{}), StringDecoder.decodeWithSeedFirst( (byte) 59,new byte[]{},new byte[]{})  + offsetY +
                StringDecoder.decodeWithSeedFirst( (byte) 59,new byte[]{},new byte[]{}) + dy + StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{}, (byte) 59)
                +sourceBitmap.getHeight() + StringDecoder.decodeWithSeed(new byte[]{},(byte) 59, new byte[]{}) + getHeight());
        AppLog.logInfo(StringDecoder.decodeWithSeed(new byte[]{},(byte) 59,new byte[]{}), StringDecoder.decodeWithSeedFirst( (byte) 59,new byte[]{},new byte[]{})  + offsetX + StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{}, (byte) 59) + dx +
                StringDecoder.decodeWithSeedFirst( (byte) 59,new byte[]{},new byte[]{}) +sourceBitmap.getWidth() +StringDecoder.decodeWithSeed(new byte[]{},(byte) 59, new byte[]{}) + getWidth());
        // 边界检查
        if (offsetY + dy >= 0 && offsetY + dy <= sourceBitmap.getHeight() - getHeight()&& offsetX + dx >= 0 && offsetX + dx <= sourceBitmap.getWidth() - getWidth() ) {
            // 更新裁剪区域
            this.visibleBitmap = Bitmap.createBitmap(
                    sourceBitmap,
                    (int) dx + offsetX,
                    (int) dy + offsetY,
                    getWidth(),
                    getHeight()
            );

            // Reached only when the window fits on both axes: offset plus delta must lie between 0
            // and source size minus view size. For example, with a source 1000 high, a view 800
            // high and offsetY 0, dy 150 crops from row 150, while dy 250 exceeds 200 and leaves
            // the picture unchanged. Fractional deltas are truncated by the int casts.
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (visibleBitmap != null) {
            // Draws without scaling, so one bitmap pixel maps to one view pixel.
            canvas.drawBitmap(visibleBitmap, 0, 0, paint);
        }
    }
}
