/*
 * Handles the response of a call started by downloadFile. It streams the body into a file inside
 * the given directory, named from the URL's last segment, and reports percentage progress along
 * the way. Success is reported with an empty byte array because the data lives in the file. Once
 * the try block is entered, the URL's entry always leaves the manager's calls map and any opened
 * streams are closed.
 */
package melmeLor.commandSupportBuild.core.httpclient.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 文件的回调
*/
class FileDownloadCallback implements Callback {

    final DownloadManager manager;
    final DownloadListener listener;
    final String directory;
    final String url;

    FileDownloadCallback(DownloadManager manager, DownloadListener listener, String directory, String url) {
        this.manager = manager;
        this.listener = listener;
        this.directory = directory;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        manager.calls.remove(url);
        listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {

        byte[] buffer = new byte[2048];
        // Called outside the try block, so an IOException here leaves onResponse directly instead
        // of reaching onError or the finally block.
        String dir = manager.ensureDirectory(directory);

        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            if (!response.isSuccessful()) {
                throw new IOException(response.toString());
            }
            // contentLength is -1 when the server sends no length.
            long total = response.body().contentLength();

            File file = new File(dir, manager.fileNameOf(url));
            // A file whose size already equals the advertised length counts as done and is not
            // fetched again; an unknown length of -1 never matches.
            if (file.exists() && file.length() == total) {
                listener.onSuccess(new byte[0]);
                return;
            }
            fos = new FileOutputStream(file);
            long sum = 0;
            int len;

            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                sum += len;
                // Example: 512 of 2048 bytes gives 0.25 × 100 = 25. With an unknown length of -1
                // the value comes out negative.
                int progress = (int) (sum * 1.0f / total * 100);
                listener.onProgress(progress);
            }
            fos.flush();
            listener.onSuccess(new byte[0]);
        } catch (Exception e) {
            listener.onError(e);
        }finally {
            // Cleanup runs on every path inside the try, including the early return for an
            // existing file.
            manager.calls.remove(url);
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // 忽略关闭异常
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // 忽略关闭异常
                }
            }
        }
    }
}
