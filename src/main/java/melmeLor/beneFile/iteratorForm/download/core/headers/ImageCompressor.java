/*
 * Makes a downsampled, upright JPEG copy of an image file in a target directory and returns its
 * absolute path, or null on failure. compressImage first decodes only the image bounds. From the
 * width and height limits it picks a sample size that is a power of two or a multiple of eight. It
 * then decodes the pixels at that size, applies the EXIF mirror and rotation through a Matrix, and
 * writes the JPEG at quality 100 under a timestamp-plus-random name. Exceptions are logged and
 * turned into a null result instead of being thrown.
 */
package melmeLor.beneFile.iteratorForm.download.core.headers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * 图片压缩处理核心类
 * 实现Bitmap缩放、EXIF方向处理和格式转换
 */
public class ImageCompressor extends FileCompressor {
    private static final String TAG = StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{});

    /**
     * The smaller of maxWidth and maxHeight serves as the minimum side, and their product serves
     * as the pixel budget for sampling.
     */
    private int maxWidth;
    private int maxHeight;
    private File targetDir;

    public ImageCompressor(File targetDir, int maxWidth, int maxHeight) {
        this.targetDir = targetDir;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /**
     * Any IOException while reading EXIF is logged, and the image is then treated as upright and
     * unmirrored.
     */
    private static ExifOrientation readExifOrientation(String imageFile) {
        int rotation = 0;
        boolean mirrored = false;
        try {
            ExifInterface exif = new ExifInterface(imageFile);
            int orientation = exif.getAttributeInt(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{},
                    (byte) 117), ExifInterface.ORIENTATION_NORMAL);

            // Each EXIF code becomes a horizontal mirror followed by a rotation. For example,
            // FLIP_VERTICAL becomes mirror plus 180, because a horizontal flip then a half turn
            // equals a vertical flip.
            switch (orientation) {
                case ExifInterface.ORIENTATION_UNDEFINED:
                case ExifInterface.ORIENTATION_NORMAL:
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    mirrored = true;
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    mirrored = true;
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    mirrored = true;
                    rotation = 270;
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    mirrored = true;
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
            AppLog.logDebug(TAG, e.getMessage());
        }
        return new ExifOrientation(rotation, mirrored);
    }

    /**
     * Rounds the raw factor up. Raw values up to 8 go to the next power of two, so 3 becomes 4 and
     * 0 or 1 becomes 1. Larger values go to the next multiple of 8, so 9 becomes (9+7)/8*8 = 16.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {

        int lowerBound = computeRawSampleSize(options, minSideLength, maxNumOfPixels);

        // 不超过8时向上取2的幂，否则向上取8的倍数
        int roundedSize;
        if (lowerBound <= 8) {
            roundedSize = 1;
            while (roundedSize < lowerBound) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (lowerBound + 7) / 8 * 8;
        }
        return roundedSize;
    }

    /**
     * Computes a pixel-budget factor, ceil(sqrt(w*h/maxPixels)), and a side factor,
     * min(floor(w/minSide), floor(h/minSide)); -1 turns off either limit. Example: 4000x3000 with
     * limits 1000x800 gives ceil(sqrt(12000000/800000)) = 4 and min(5, 3) = 3.
     */
    private static int computeRawSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double width = options.outWidth;
        double height = options.outHeight;

        int initialSize;
        if (maxNumOfPixels == -1) {
            initialSize = 1;
        } else {
            initialSize = (int) Math.ceil(Math.sqrt(width * height / maxNumOfPixels));
        }

        int roundedSize;
        if (minSideLength == -1) {
            roundedSize = 128;
        } else {
            roundedSize = (int) Math.min(Math.floor(width / minSideLength), Math.floor(height / minSideLength));
        }

        // When the side factor is below the budget factor, the budget factor wins; in the example
        // this gives 4. Otherwise the side factor is used, unless minSide is -1, which falls back
        // to the budget factor. Both limits at -1 yield 1.
        return roundedSize < initialSize ? initialSize :(maxNumOfPixels != -1||minSideLength !=-1)?
                (minSideLength== -1) ? initialSize : roundedSize : 1;
    }

    /**
     * Returns compress's own success flag, or false if the file cannot be opened. The stream is
     * closed in finally after compress returns.
     */
    private static boolean saveBitmapAsJpeg(Bitmap bitmap, File dstFile) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(dstFile);
            // Quality 100 means the size reduction comes only from downsampling and the JPEG
            // format.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            AppLog.logDebug(TAG, e.getMessage());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    AppLog.logDebug(TAG, e.getMessage());
                }
            }
        }
        return false;
    }

    public String compressImage(String filePath) {
        try {
            // The result of mkdirs is not checked; a directory that cannot be created shows up
            // later as a failed save and a null return.
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }

            File destFile = new File(targetDir, generateFileName());

            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the
            // sample size can be chosen before memory is spent.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            int sampleSize = calculateInSampleSize(options, Math.min(maxWidth, maxHeight), maxWidth * maxHeight);

            // Must be cleared before the second decode; otherwise it would again return no bitmap.
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;

            // If the file cannot be decoded this is null. The following bitmap calls then throw,
            // and the outer catch returns null.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

            ExifOrientation exif = readExifOrientation(filePath);
            if (exif.rotationDegrees != 0 || exif.mirrored) {
                Matrix matrix = new Matrix();
                if (exif.mirrored) {
                    // The mirror is set first and the rotation added after it, which matches the
                    // mirror-then-rotate reading of the EXIF table.
                    matrix.postScale(-1, 1);
                }
                if (exif.rotationDegrees != 0) {
                    matrix.postRotate(exif.rotationDegrees);
                }
                try {
                    Bitmap normalizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    // createBitmap may return the same instance; recycling it in that case would
                    // destroy the only copy.
                    if (bitmap != normalizedBitmap) {
                        bitmap.recycle();
                        bitmap = normalizedBitmap;
                    }
                } catch (OutOfMemoryError ex) {
                    AppLog.logDebug(TAG, ex.getMessage());
                }
            }

            boolean saved = saveBitmapAsJpeg(bitmap, destFile);

            // The isRecycled check prevents a second recycle of a bitmap that was already
            // released.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }

            return saved ? destFile.getAbsolutePath() : null;
        } catch (Exception e) {
            AppLog.logDebug(TAG, e.getMessage());
            return null;
        }
    }

    @Override
    public String compressFile(String filePath) {
        return compressImage(filePath);
    }

    /**
     * The name is the current milliseconds, a fixed decoded separator, and a random number from 0
     * to 999. Two calls in the same millisecond differ only in that random part.
     */
    protected String generateFileName() {
        return System.currentTimeMillis() + StringDecoder.decodeWithSeedFirst((byte) 117, new byte[]{},
                new byte[]{}) + new Random().nextInt(1000);
    }
}
