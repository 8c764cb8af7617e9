/*
 * Text view that shrinks its font once, on the first draw where the text is too wide, and keeps
 * that size afterwards. onDraw measures the text with the view's paint and compares it with the
 * width times the line count. It scales the size down in proportion, with an 11dp floor, and
 * stores the result. A positive scale marks the shrink as done.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.DimenUtil;
import melmeLor.commandSupportBuild.logging.AppLog;

public class AutoSizeTextView extends AppCompatTextView {

    private TextPaint paint;
    /**
     * Font size in pixels. Only the three-argument constructor sets this and paint; the other
     * constructors leave both null until the first draw fills them.
     */
    private Float textSize;
    /**
     * Stays -1 until a shrink happens. Any positive value makes every later draw re-apply textSize
     * and skip measuring.
     */
    private float scale = -1;

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = getPaint();
        textSize = paint.getTextSize();
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeTextView(Context context) {
        super(context);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The stored size is applied before drawing, so the shrunken size holds even if a
        // different size was set in between.
        if(scale > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        super.onDraw(canvas);

        if(scale > 0){
            return;
        }
        if(paint == null || textSize == null){
            paint = getPaint();
            textSize = paint.getTextSize();
            if(paint == null){
                return;
            }
        }
        AppLog.logInfo(StringDecoder.decodeWithSeedFirst((byte) 114, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 114) + getText() + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 114)
                + getTextSize() + StringDecoder.decodeWithSeed(new byte[]{}, (byte) 114, new byte[]{}) + toString());
        if(!TextUtils.isEmpty(getText())) {
            float textLength = Layout.getDesiredWidth(getText().toString(), 0, getText().length(), paint);
            // A max line count of -1 is treated as one line.
            int maxlines = getMaxLines() == -1 ? 1 : getMaxLines();
            AppLog.logInfo(StringDecoder.decodeWithSeedFirst((byte) 114, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 114) + textLength + StringDecoder.decodeWithSeed(new byte[]{}, (byte) 114, new byte[]{}) + maxlines + StringDecoder.decodeWithSeed(new byte[]{}, (byte) 114, new byte[]{}) + getWidth());
            // The 10-pixel margin decides only whether to shrink; the ratio uses the full width.
            // Example: width 200, one line, text 400 px wide at size 40 gives 400 > 190, so scale
            // is 0.5 and the size becomes 20.
            if (textLength > (getWidth() - 10) * maxlines) {
                scale = (getWidth() * maxlines) / textLength;
                textSize *= scale;
                // The size never drops below 11dp, so very long text can still exceed the width.
                if(textSize < DimenUtil.dpToPx(getContext(), 11.0F)){
                    textSize = (float) DimenUtil.dpToPx(getContext(), 11.0F);
                }
            }
            // This also runs when the text fits and sets the same size again. scale stays -1, so
            // the check repeats on the next draw.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }
}
