package melmeLor.commandSupportBuild.image.loader.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.FileUtils;
import melmeLor.commandSupportBuild.logging.AppLog;

public class BitmapDecoder {

	private static final String logTag = StringDecoder.decodeByteFirst((byte)52, new byte[]{}, new byte[]{});

	/** 
	 * decode file to Bitmap,if width and height are not 0, decode a sampled-down image 
	 * near the requested size 
	 * @param filePath path of the image file 
	 * @param width requested width, 0 for full size 
	 * @param height requested height, 0 for full size 
	 * @return decoded bitmap 
	 */ 
	public static Bitmap decodeFile(String filePath, int width,int height) { 
		if (0 == width || 0 == height) { return BitmapFactory.decodeFile(filePath); } 
		BitmapFactory.Options outOptions=new BitmapFactory.Options(); 
		outOptions.inJustDecodeBounds=true; 
		BitmapFactory.decodeFile(filePath, outOptions); 
		return BitmapFactory.decodeFile(filePath, BitmapUtils.calculateInSampleSize(outOptions,width,height)); 
	} 

	public static Bitmap decodeBytes(byte[] bytes) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inSampleSize = 8;
		InputStream sbs = new ByteArrayInputStream(bytes);
		SoftReference<Bitmap> sf = new SoftReference<Bitmap>(
				BitmapFactory.decodeStream(sbs, null, opt));
		Bitmap bb = sf.get();
		try {
			sbs.close();
		} catch (IOException e) {
			AppLog.logDebug(logTag, e.getMessage());
		}
		return bb;
	}
	
	public static Bitmap decodeStream(InputStream inputStream, int width, int height) {
		if (0 == width || 0 == height) { return BitmapFactory.decodeStream(inputStream); }
		byte[] bytes = FileUtils.readBytes(inputStream);
		return decodeByteArraySampled(bytes, 0, bytes.length, width, height);
	}
	/**
	 * Decodes the byte range, sampled down towards the requested size
	 * when width and height are not 0.
	 * @param bytes image data
	 * @param offset start of the image data
	 * @param length length of the image data
	 * @param width requested width, 0 for full size
	 * @param height requested height, 0 for full size
	 * @return decoded bitmap
	 */
	public static Bitmap decodeByteArraySampled(byte[] bytes, int offset, int length, int width, int height) {
		if (0 == width || 0 == height) {
			return BitmapFactory.decodeByteArray(bytes, offset, length);
		}
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // inJustDecodeBounds=true时解析bitmap会返回null,而options依然有值
        BitmapFactory.decodeByteArray(bytes, offset, length, options);
        // Calculate inSampleSize
        BitmapUtils.calculateInSampleSize(options, width, height);
        return BitmapFactory.decodeByteArray(bytes, offset, length, options);
		
	}
	
	public static Bitmap decodeResource(Resources res, int resId,
			int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inPurgeable = true;
		options.inInputShareable = true;
		return decodeStream(res.openRawResource(resId), null, reqWidth, reqHeight);
	}

	/**
	 * Decodes the stream, sampled down towards the requested size
	 * when width and height are not 0.
	 * @param inputStream image data
	 * @param outPadding receives the padding rectangle, may be null
	 * @param width requested width, 0 for full size
	 * @param height requested height, 0 for full size
	 * @return decoded bitmap
	 */
	public static Bitmap decodeStream(InputStream inputStream, Rect outPadding, int width, int height) {
		if (0 == width || 0 == height) {
			return BitmapFactory.decodeStream(inputStream);
		}
		ByteArrayInputStream bytes = new ByteArrayInputStream(FileUtils.readBytes(inputStream));
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// inJustDecodeBounds=true时解析bitmap会返回null,而options依然有值
		BitmapFactory.decodeStream(bytes, outPadding, options);
		// Calculate inSampleSize
		BitmapUtils.calculateInSampleSize(options, width, height);
		bytes.reset();
		return BitmapFactory.decodeStream(bytes, outPadding, options);
	}
}
