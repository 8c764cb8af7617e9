package melmeLor.commandSupportBuild.image.loader.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
	public static Bitmap rotate(int angle, Bitmap bitmap) {
		if (null == bitmap) { return bitmap; }
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), 
				bitmap.getHeight(),matrix, true);
	}
	
	public static Bitmap compressBitmap(Bitmap bitmap,double maxkb) {
		ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream(); 
		bitmap.compress(Bitmap.CompressFormat.PNG, 70, byteArrayOutputStream);
		byte[] byteArray=byteArrayOutputStream.toByteArray(); 
		
		// ratio of the compressed size in kilobytes to the limit 
		double kbs=(byteArray.length/1024)/maxkb; 
		if (kbs>1) { 
		double scale=Math.sqrt(kbs); 
		Bitmap scaled = scaleBitmap(bitmap, bitmap.getWidth()/scale, bitmap.getHeight()/scale); 
		recycleBitmap(bitmap); 
		return scaled; 
		}
		return bitmap; 
	}
	
	public static BitmapFactory.Options calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        
        if(height>400||width>450){
        if (height > reqHeight || width > reqWidth) {
            
            // Calculate ratios of height and width to requested height and width
            final float heightRatio =(float)height/(float) reqHeight;
            final float widthRatio = (float)width/(float) reqWidth;
            
            // Use the smaller of the two rounded ratios as inSampleSize value
            inSampleSize = Math.round(heightRatio)<Math.round(widthRatio)?
            		Math.round(heightRatio):Math.round(widthRatio);
         }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return options ;
    }
	
	public static void recycleBitmap(Bitmap bitmap) {
		if (null != bitmap && false == bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	/** 
	 * Scale bitmap by setting height and width. 
	 * @param origin bitmap to be operated 
	 * @param newWidth to be set 
	 * @param newHeight to be set 
	 * @return copy bitmap 
	 */ 
	public static Bitmap scaleBitmap(Bitmap origin,double newWidth, double newHeight) { 
		if (null == origin || 0 == newWidth || 0 == newHeight) { return origin; } 
		int origWidth = origin.getWidth(); 
		int origHeight = origin.getHeight(); 
		Matrix matrix = new Matrix(); 
		float scaleWidth = (float)newWidth/ origWidth; 
		float scaleHeight =(float) newHeight / origHeight; 
		matrix.postScale(scaleWidth, scaleHeight); 
		origin=Bitmap.createBitmap(origin, 0, 0, origWidth, origHeight, matrix, true);
		return origin; 
	}

	public static Bitmap transformBitmap(Bitmap src, Matrix matrix) {
		if (null == src || null==matrix) {
			return src;
		}
		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
				matrix, true);
	}

	/**
	 * 尺寸变换
	 * 
	 * @param bitmap 原图像
	 * @param sx x方向缩放比率
	 * @param sy y方向缩放比率
	 * @return 缩放后的图像
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, float sx, float sy) {
		if (bitmap == null) return bitmap;
		Matrix m = new Matrix();
		m.postScale(sx, sy);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), m, true);
	}
	
	public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
		if (null == bitmap) {  return bitmap;  }
		return scaleBitmap(bitmap, scale, scale);
	}
}
