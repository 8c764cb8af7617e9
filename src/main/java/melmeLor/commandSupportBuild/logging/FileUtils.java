/*
 * Static helpers for file and stream I/O on Android: reading files, assets and streams into
 * strings or bytes, writing bytes, copying files, saving bitmaps, resolving content URIs and
 * creating directories under the app's external files directory. The read helpers share
 * readStream, and all helpers close streams through closeQuietly. Failures are handled in
 * different ways: some methods wrap them in RuntimeException, some return null or false, and some
 * ignore them.
 */
package melmeLor.commandSupportBuild.logging;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

import codec.StringDecoder;
import melmeLor.commandSupportBuild.image.logging.DeviceInfo;

public final class FileUtils {

    public static String readFile(String path) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
        } catch (Exception ex) {
            // Only a failure to open the file throws here, with the path in the message; read
            // errors later become a null or partial result in readStream.
            throw new RuntimeException(FileUtils.class.getName() + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 113) + path + StringDecoder.decodeWithSeedFirst((byte) 113, new byte[]{}, new byte[]{}));
        }
        return readStream(fis);
    }

    public static boolean isExternalStorageStateExpected() {
        return StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 113).equals(Environment.getExternalStorageState());
    }

    public static boolean saveBitmap(Bitmap bitmap, String filePath) {
        if (bitmap == null) {
            return false;
        }
        boolean clean = false;
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(filePath), 8 * 1024);
            // PNG is lossless, so Android ignores the quality value 70; the result is compress()'s
            // boolean, or false if the file could not be opened.
            clean = bitmap.compress(Bitmap.CompressFormat.PNG, 70, bos);
        } catch (FileNotFoundException e) {
        } finally {
            closeQuietly(bos);
        }
        return clean;
    }

    /**
     * Returns without doing anything when the source is null or missing or the destination is
     * null; FileOutputStream truncates an existing destination before the channel copy.
     */
    public static void copyFile(File sFile, File dFile) {
        if (sFile == null || !sFile.exists()) {
            return;
        }
        if (dFile == null) {
            return;
        }
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            if (!dFile.exists()) {
                dFile.createNewFile();
            }
            fis = new FileInputStream(sFile);
            fos = new FileOutputStream(dFile);
            transferStream(fis, fos);
        } catch (Exception ex) {
            throw new RuntimeException(FileUtils.class.getClass().getName(), ex);
        } finally {
            closeQuietly(fis, fos);
        }
    }

    @SuppressLint("NewApi")
    public static File getFileFromUri(Activity context, Uri uri) {
        File file = null;
        // Below SDK 11 the deprecated managedQuery is used; the else branch runs the query through
        // CursorLoader.loadInBackground, which blocks the calling thread. In both branches the
        // path is read from the first row.
        if (DeviceInfo.getSdkVersion() < 11) {
            Cursor cursor = context.managedQuery(uri, new String[]{}, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decodeWithSeedFirst((byte) 113, new byte[]{}, new byte[]{}));
            cursor.moveToFirst();
            String path = cursor.getString(column_index);
            file = new File(path);
        } else {
            String[] proj = {};
            CursorLoader cursorLoader = new CursorLoader(context, uri, proj, null, null, null);
            Cursor cursor = cursorLoader.loadInBackground();
            int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decodeWithSeedFirst((byte) 113, new byte[]{}, new byte[]{}));
            cursor.moveToFirst();
            String path = cursor.getString(column_index);
            file = new File(path);
        }
        return file;
    }

    public static String getDirPath(String dirName) {
        return getDir(dirName).getAbsolutePath();
    }

    /**
     * The target directory is created first, and the bytes are written only when the file does not
     * exist yet; an existing file is left unchanged.
     */
    public static void writeBytes(byte[] data, String directory, String fileName) {
        (new File(directory)).mkdirs();
        File file = new File(directory, fileName);
        InputStream input = new ByteArrayInputStream(data);
        if (!file.exists()) {
            OutputStream output = null;
            try {
                file.createNewFile();
                output = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int lengthRead;
                while (-1 != (lengthRead = input.read(buffer))) {
                    output.write(buffer, 0, lengthRead);
                }
                output.flush();
            } catch (Exception ex) {
                throw new RuntimeException(FileUtils.class.getClass().getName(), ex);
            } finally {
                closeQuietly(input, output);
            }
        }
    }

    public static String readStream(InputStream is) {
        if (is == null) {
            return null;
        }
        // builder is created before the loop, so a read error partway through returns the text
        // read so far, and null only when the stream itself is null; decoding uses the platform
        // default charset.
        StringBuilder builder = null;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            builder = new StringBuilder();
            char[] buffer = new char[1024];
            int count;
            while ((count = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, count);
            }
        } catch (Exception ex) {

        } finally {
            closeQuietly(is);
        }
        return builder != null ? builder.toString() : null;
    }

    /**
     * Copies the stream in 100-byte chunks until read returns 0 or -1; read errors are swallowed,
     * giving whatever was buffered, and the caller keeps ownership of the stream because it is not
     * closed.
     */
    public static final byte[] readBytes(InputStream is) {
        if (is == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[100];
        try {
            int pos = 0;
            while ((pos = is.read(buffer, 0, buffer.length)) > 0) {
                bos.write(buffer, 0, pos);
            }
        } catch (IOException e) {
        }
        return bos.toByteArray();
    }

    public static String readAsset(Context context, String fileName) {
        InputStream in = null;
        try {
            AssetManager asset = context.getResources().getAssets();
            in = asset.open(fileName);

        } catch (Exception ex) {
            throw new RuntimeException(FileUtils.class.getName() + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 113) + fileName + StringDecoder.decodeWithSeedFirst((byte) 113, new byte[]{}, new byte[]{}));
        }
        return readStream(in);
    }

    public static void transferStream(FileInputStream inputStream, FileOutputStream outputStream) throws IOException {
        FileChannel inputChannel = inputStream.getChannel();
        FileChannel outputChannel = outputStream.getChannel();
        // The copy starts at channel position 0 and covers size() bytes, whatever position the
        // input stream was at.
        inputChannel.transferTo(0, inputChannel.size(), outputChannel);
    }

    public static File getDir(String dirName) {
        // The root is the app-specific external files directory from AppLog's context; for a name
        // such as "logs" the result is that root plus "/logs/", created if it is missing.
        String rootDir = AppLog.getAppContext().getExternalFilesDir(null).getAbsolutePath();
        rootDir += File.separator + dirName + File.separator;
        File dir = new File(rootDir);
        dir.mkdirs();
        return dir;
    }

    /**
     * Null entries are skipped, but a failing close() is rethrown as RuntimeException, so a close
     * error can escape from the finally blocks that call this.
     */
    public static void closeQuietly(Closeable... objs) {
        if (objs != null && objs.length > 0) {
            for (Closeable target : objs) {
                if (target != null) {
                    try {
                        target.close();
                    } catch (IOException ex) {
                        throw new RuntimeException(FileUtils.class.getClass().getName(), ex);
                    }
                }
            }
        }
    }

    public static File createFile(String parent, String fileName) {
        File f = new File(getDirPath(parent), fileName);
        try {
            // createNewFile leaves an existing file unchanged, and its IOException is ignored, so
            // the returned File may not exist on disk.
            f.createNewFile();
        } catch (IOException e) {
        }
        return f;
    }
}
