/*
 * Frame layout that caps its measured width and height at limits read from XML attributes, where
 * zero means no cap.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro.widgets;

import resources.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class MaxSizeFrameLayout extends FrameLayout {

    /**
     * Both limits are in pixels, and only the two-argument constructor reads them. The other
     * constructors leave both at zero, which turns capping off.
     */
    private int maxWidth;
    private int maxHeight;

    @RequiresApi(api = 21)
    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.MaxSizeFrameLayout);
        maxWidth = arr.getDimensionPixelOffset(R.styleable.MaxSizeFrameLayout_maxWidth, 0);
        maxHeight = arr.getDimensionPixelOffset(R.styleable.MaxSizeFrameLayout_maxHeight, 0);
        arr.recycle();
    }

    public MaxSizeFrameLayout(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only a larger offered size is reduced, and the original mode is kept. An EXACTLY 1000
        // spec with maxWidth 600 becomes EXACTLY 600, while an offer of 400 is left as it is.
        if(width > maxWidth && maxWidth > 0){
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, wMode);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }

        if(height > maxHeight && maxHeight > 0){
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, hMode);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
        // The reduced specs, if any, go to FrameLayout's own measuring, which sets the final
        // measured size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
