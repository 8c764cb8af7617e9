/*
 * Takes the results of camera, gallery and crop requests that the activity sends back, and turns
 * each one into a file path. onActivityResult routes each result by its request code. Gallery URIs
 * are turned into paths through DocumentsContract and MediaStore queries on the activity that
 * SplashOverlay provides. The crop result path is scanned and handed to native inEn. Two static
 * fields carry state across calls: cameraPath must be set before a camera result arrives, and
 * photoPath keeps the last crop path. The class can also decode a bitmap downsampled to a size
 * bound and recompress an image file in place as JPEG.
 */
package melmeLor.beneFile.iteratorForm.comPaAr;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.commandSupportBuild.logging.AppLog;

public class paEquaLifetime {

    private static final String TAG = paEquaLifetime.class.getSimpleName();
    /**
     * The three request codes must stay distinct, because onActivityResult tells camera, gallery
     * and crop results apart only by comparing against them.
     */
    public static final int REQUEST_CAMERA = 10110;
    public static final int REQUEST_GALLERY = 20110;
    public static final int REQUEST_CROP = 3011;

    /**
     * Built once when the class loads, from SplashOverlay's separator followed by a decoded
     * suffix.
     */
    public final static String BASE_DIR = SplashOverlay.separatorPath + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -33);
    private static int defaultWidth = 100;
    private static int defaultHeight = 100;
    public static Uri imageUri;

    public static String photoPath = "";

    /**
     * The camera branch reads this field and ignores the result intent, so it must already hold
     * the capture's target path when the camera returns.
     */
    public static String cameraPath = "";

    public static void clipboardFormConfiguration(int maxWidth , int maxHeight) {
    }

    private static String resolveIntentPath(Intent data) {
        Uri uri = data.getData();
        AppLog.logDebug(TAG, StringDecoder.decodeWithSeedFirst((byte) -33, new byte[]{}, new byte[]{}) + uri.getPath());
        return queryFilePath(uri, null);
    }

    /**
     * The file is created empty and passed to the media scanner only when it does not exist yet.
     * An existing file is left alone and is not rescanned. Any failure is logged and swallowed.
     */
    public static void createFileAndScan(Context activity, String diskPath) {
        File file = new File(diskPath + StringDecoder.decodeWithSeed(new byte[]{}, (byte) -33, new byte[]{}));
        if (!file.exists()) {
            try {
                file.createNewFile();
                new MediaScanNotifier(activity, file);
            } catch (Exception e) {
                AppLog.logDebug(TAG, e.getMessage());
            }
        }
    }

    /**
     * Only the first row of the cursor is read. The result stays empty when the cursor is null or
     * has no rows, or when anything throws, for example a null activity or a column that cannot be
     * read.
     */
    private static String queryFilePath(Uri uri, String selection) {
        Activity activity = SplashOverlay.getActivity();
        String path = "";
        try {
            Cursor cursor = activity.getContentResolver().query(uri, null, selection, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeWithSeedFirst((byte) -33, new byte[]{}, new byte[]{})));
                }
                cursor.close();
            }
        } catch (Exception e) {
            AppLog.logDebug(TAG, e.getMessage());
        }

        return path;
    }

    /**
     * Results that are not RESULT_OK, and request codes not listed here, are ignored. The outer
     * catch swallows whatever a branch throws, so a failing branch just skips its callback.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = SplashOverlay.getActivity();
        try {
            AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -33, new byte[]{}) + resultCode);
            switch (requestCode) {
                case REQUEST_CAMERA:

                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            AppLog.logDebug(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -33, new byte[]{}) + cameraPath);
                            // The camera path comes from the stored cameraPath, and the true flag
                            // marks it as a capture.
                            onPathSelected(cameraPath, true);
                        } catch (Exception e) {
                            AppLog.logDebug(TAG, e.getMessage());
                        }
                    }
                    break;
                case REQUEST_GALLERY:
                    AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -33));
                    if (resultCode == Activity.RESULT_OK) {
                        // The result can be null when the URI matches none of the branches in
                        // getPathFromIntent.
                        String path = getPathFromIntent(data);
                        AppLog.logDebug(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -33) + path);
                        onPathSelected(path, false);
                    }

                    break;
                case REQUEST_CROP:
                    if (resultCode == Activity.RESULT_OK) {
                        // The cropped file's path arrives as a string extra and may be absent.
                        photoPath = data.getStringExtra(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -33));
                        AppLog.logDebug(TAG, photoPath);

                        try {
                            // When the extra is missing, new File(null) throws inside this try, so
                            // the scan is skipped but the branch continues.
                            File file = new File(photoPath);
                            new MediaScanNotifier(activity, file);
                        } catch (Exception e) {
                            AppLog.logDebug(TAG, e.getMessage());
                        }

                        // A missing path becomes "" here, so inEn never receives null.
                        if (photoPath == null) {
                            photoPath = "";
                        }
                        inEn(photoPath);
                    }
                    break;
            }
        } catch (Exception e) {
            AppLog.logDebug(TAG, e.getMessage());
        }
    }

    /**
     * Decodes twice: the first pass reads only the bounds, and the second decodes using a sample
     * size taken from the larger overshoot ratio. For example, a 400x300 image with a 100x100
     * bound gives ratios 4.0 and 3.0, so inSampleSize is 4 and the result is about 100x75. An
     * image already within the bound keeps both ratios at 0, and BitmapFactory treats a sample
     * size of 0 like 1.
     */
    public static Bitmap decodeSampledBitmap(String path, int maxWidth, int maxHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // With inJustDecodeBounds set, this call fills only outWidth and outHeight and returns
            // no pixels. An unreadable file leaves them at -1, so no scaling is computed.
            BitmapFactory.decodeFile(path, options);

            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;

            // Calculate inSampleSize
            float scaleWidth = 0;
            float scaleHeight = 0;
            if (imageWidth > maxWidth || imageHeight > maxHeight) {
                scaleWidth = (float) imageWidth / maxWidth;
                scaleHeight = (float) imageHeight / maxHeight;
                AppLog.logDebug(TAG, StringDecoder.decodeWithSeedFirst((byte) -33, new byte[]{}, new byte[]{}) + imageWidth);
                AppLog.logDebug(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -33, new byte[]{}) + imageHeight);
                AppLog.logDebug(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -33, new byte[]{}) + maxWidth);
                AppLog.logDebug(TAG, StringDecoder.decodeWithSeedFirst((byte) -33, new byte[]{}, new byte[]{}) + maxHeight);
            }

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            float sampleScale = Math.max(scaleWidth, scaleHeight);

            AppLog.logDebug(TAG, StringDecoder.decodeWithSeedFirst((byte) -33, new byte[]{}, new byte[]{}) + scaleWidth);
            AppLog.logDebug(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -33, new byte[]{}) + scaleHeight);
            // The cast truncates, so 250x100 against 100x100 gives a ratio of 2.5 and a sample
            // size of 2. BitmapFactory also rounds any sample size down to a power of two.
            options.inSampleSize = (int) sampleScale;
            AppLog.logDebug(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -33, new byte[]{}) + sampleScale);
            // Returns the decoded bitmap, or null if decoding fails.
            return new WeakReference<>(BitmapFactory.decodeFile(path, options)).get();
        } catch (Exception e) {
            AppLog.logDebug(TAG, e.getMessage());
        }
        return null;
    }

    @TargetApi(19)
    private static String getPathFromIntent(Intent data) {
        Activity activity = SplashOverlay.getActivity();
        String filePath = null;
        Uri uri = data.getData();
        AppLog.logDebug(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -33, new byte[]{}) + uri.toString());
        // Document URIs are resolved by their authority. Other URIs are resolved by their scheme,
        // either through a query or by taking the URI path directly. Anything else returns null.
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            // MediaStore (and general)
            String id = DocumentsContract.getDocumentId(uri);
            if (StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -33).equals(uri.getAuthority())) {

                String[] idSplit = id.split(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -33, new byte[]{}));
                // The id must contain the separator, because the part after it is used. Without it
                // this throws, and onActivityResult's catch drops the gallery result.
                String wholeID = idSplit[1];
                String selection = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -33) + wholeID;
                filePath = queryFilePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if (StringDecoder.decodeWithSeedFirst((byte) -33, new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {

                // The document id is parsed as a long and appended to a decoded base URI. An id
                // that is not a number throws NumberFormatException.
                filePath = queryFilePath(ContentUris.withAppendedId(Uri.parse(StringDecoder.decodeWithSeedFirst((byte) -33, new byte[]{}, new byte[]{})), Long.valueOf(id)), null);
            }

        } else if (StringDecoder.decodeWithSeedFirst((byte) -33, new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            filePath = queryFilePath(uri, null);
        } else if (StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -33).equalsIgnoreCase(uri.getScheme())) {
            // This path is taken straight from the URI with no resolver query.
            filePath = uri.getPath();
        }

        return filePath;
    }

    public static void onPathSelected(String photoPath, boolean isCamera) {
    }

    /**
     * Picks a sample divisor by dividing the longer side by a 10-pixel reference and adding 1,
     * then writes the result back over srcPath as JPEG. For example, 800x600 gives be 80 and
     * inSampleSize 81, which BitmapFactory rounds down to 64, about 12x9. A square image matches
     * neither branch, so its sample size is 2.
     */
    public static void compressBitmapFile(String srcPath, int quality) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);//此时返回bm为空
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 10f;
        float ww = 10f;
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        newOpts.inSampleSize = be + 1;//设置缩放比例
        //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        newOpts.inPurgeable = true;
        newOpts.inInputShareable = true;
        // If the source cannot be decoded, bitmap is null and compress throws before the file is
        // opened, so the original stays untouched.
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        try {
            // The compressed bytes replace the source file. Write errors are logged and not
            // rethrown.
            FileOutputStream fos = new FileOutputStream(new File(srcPath));
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (Exception e) {
            AppLog.logDebug(TAG, e.getMessage());
        }
    }

    public static void onUriSelected(Uri uri) {
    }

    /**
     * Implemented natively. It receives the crop path, which onActivityResult has already turned
     * from null into "".
     */
    public static native void inEn(String path);

    public static void pattCoCo(int requestCode, int permitPath) {
    }

    public static void onCreate(Activity activity, Bundle bundle) {
    }

    public static void onDestroy() {
    }
}
