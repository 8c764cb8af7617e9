/*
 * Draws a frame that masks everything outside a centered square, whose side is the view width
 * minus `borderWidth` on each side. Each `onDraw` works out the square from the current size,
 * fills the four bands around it with one color, then outlines the square with a thin stroke. A
 * width set through `setBorderWidth` is read on the next draw.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import codec.StringDecoder;

public class FrameView extends View
{

    /**
     * Width in pixels of the left and right bands; it stays 0 until `setBorderWidth` is called, so
     * the square then spans the full width.
     */
    private int borderWidth;

    private int strokeColor = Color.parseColor(StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte)-32));
    private int strokeWidth = 1;

    private Paint paint;
    private int innerSize;
    private int verticalOffset;


    public FrameView(Context context) {
        this(context, null);
    }

    public FrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public FrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Converts 1 dp to whole pixels by truncation, replacing the initial value of 1.
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics());

        paint = new Paint();
        paint.setAntiAlias(true);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The square's side comes from the width alone, e.g. width 300 with border 30 gives 240.
        innerSize = getWidth() - borderWidth * 2;

        // Centers the square vertically, e.g. height 400 with side 240 gives (400 - 240) / 2 = 80
        // above and below.
        verticalOffset = (getHeight() - innerSize) / 2;

        // Fill everything around the centered square, then outline the square
        paint.setColor( Color.parseColor(StringDecoder.decodeWithSeed(new byte[]{},(byte)-32,new byte[]{})));
        paint.setStyle(Paint.Style.FILL);
        // The left and right strips take the full height, so the top and bottom bands only need to
        // span the space between them.
        canvas.drawRect(0, 0, borderWidth, getHeight(), paint);
        canvas.drawRect(getWidth() - borderWidth, 0, getWidth(), getHeight(), paint);
        canvas.drawRect(borderWidth, 0, getWidth() - borderWidth, verticalOffset, paint);
        canvas.drawRect(borderWidth, getHeight() - verticalOffset, getWidth() - borderWidth, getHeight(), paint);

        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        // Drawn after the fill, so the stroke sits on top of the fill's edges.
        canvas.drawRect(borderWidth, verticalOffset, getWidth() - borderWidth, getHeight()
                - verticalOffset, paint);

    }
}
