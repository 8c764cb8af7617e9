/*
 * Stacks a FrameView over a ZoomImageView, both filling this layout, and shows an image file in
 * the lower view turned upright. loadImage reads the EXIF rotation and decodes the file through
 * its descriptor. It then rotates the bitmap by 90, 180 or 270 degrees when EXIF asks for it and
 * hands the result to the image view. getBitmap returns that view's cropped bitmap. The
 * constructor converts a 20 dp border to pixels and gives the same number to the image view as
 * horizontal padding and to the overlay as its border width.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import java.io.FileInputStream;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * 组合视图：包含一个 ZoomImageView（提供 getCroppedBitmap）
 * 和一个叠在其上的 FrameView
 */
public class ExifImageLayout extends RelativeLayout {
    private String logTag=StringDecoder.decodeWithSeedFirst((byte) 12,new byte[]{},new byte[]{});
    private ZoomImageView imageView;
    private FrameView overlayView;
    /**
     * Holds 20 in dp until the constructor converts it to pixels.
     */
    private int borderWidth=20;//px

    public ExifImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ZoomImageView(context);
        overlayView = new FrameView(context);

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(imageView, lp);
        // Added after the image view, so the overlay is drawn on top of it.
        addView(overlayView, lp);
        // At a density of 2.0, 20 dp becomes 40 px, and the cast drops any fraction.
        borderWidth=(int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                borderWidth,
                getResources().getDisplayMetrics()
        );
        imageView.setHorizontalPadding(borderWidth);
        // 把 borderWidth 传给 overlay
        overlayView.setBorderWidth(borderWidth);
    }
    /**
     * 按给定角度旋转 Bitmap
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, float degree) {
        // A null bitmap gives null back.
        if (bitmap == null) return null;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The filter flag smooths the resampling. For 90 or 270 degrees the width and height swap,
        // so 400x300 becomes 300x400. A rotation of 0 still goes through this call.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 解析 EXIF 方向
     */
    private static int readExifRotation(String path) {
        // A null or empty path means no rotation.
        if (TextUtils.isEmpty(path)) return 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            // Reads an integer tag, with ORIENTATION_NORMAL as the default when the tag is absent.
            int orientation = exif.getAttributeInt(StringDecoder.decodeWithSeedFirst((byte) 12,new byte[]{},new byte[]{}), ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
            }
        } catch (Exception ignored) {}
        // Any other orientation value, and any exception while reading EXIF, gives 0.
        return 0;
    }
    public void setBorderWidth(int px) {
        // Only updates this field, so the children keep the width they were given in the
        // constructor.
        borderWidth = px;
    }
    public void loadImage(String imgpath,boolean testRotate) {
        // Stays null if decoding fails, which skips setImageBitmap below.
        Bitmap bitmap = null;
        try {
            AppLog.logDebug(StringDecoder.decodeWithSeedFirst((byte) 12,new byte[]{},new byte[]{}), StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{}, (byte) 12)+ imgpath);
            int rotate = readExifRotation(imgpath);
            AppLog.logDebug(StringDecoder.decodeWithSeedFirst((byte) 12,new byte[]{},new byte[]{}), StringDecoder.decodeWithSeedFirst((byte) 12,new byte[]{},new byte[]{})+ rotate);

            // 解码原始 Bitmap
            FileInputStream fileInputStream = new FileInputStream(imgpath);
            AppLog.logDebug(StringDecoder.decodeWithSeedFirst((byte) 12,new byte[]{},new byte[]{}), StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{}, (byte) 12));
            // A null result, for a file that cannot be decoded, leaves bitmap null and skips
            // rotation.
            Bitmap originalBitmap = BitmapFactory.decodeFileDescriptor(fileInputStream.getFD());
            if (originalBitmap != null) {
                // 校正方向
                bitmap = rotateBitmap(originalBitmap, rotate);
            }
        } catch (Exception e) {
            // Errors from opening, decoding or rotating are only logged, and the method goes on
            // with bitmap still null. It returns early only if logging the message itself throws.
            try {
                AppLog.logDebug(logTag, e.getMessage());
            } catch (Exception logError) {
                AppLog.logDebug(logTag, logError.getMessage());
                return;
            }
        }
        try {
            // Only a decoded and rotated bitmap replaces the image, so the image view keeps
            // whatever it showed before.
            if (bitmap!=null){
                imageView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            AppLog.logDebug(logTag, e.getMessage());
        }

    }
    public Bitmap getBitmap() {
        // The crop comes entirely from ZoomImageView.getCroppedBitmap.
        return imageView.getCroppedBitmap();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
