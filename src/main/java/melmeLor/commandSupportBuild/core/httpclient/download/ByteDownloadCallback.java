/*
 * Receives the result of an asynchronous OkHttp call started by DownloadManager.downloadBytes,
 * reads the whole response body into memory and hands the bytes to the DownloadListener, or hands
 * it the exception instead. Both paths remove the URL's entry from the manager's shared calls map,
 * so the same URL can be requested again afterwards.
 */
package melmeLor.commandSupportBuild.core.httpclient.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 下载二进制数据的
 * 回调
 */
class ByteDownloadCallback implements Callback {

    final DownloadManager manager;
    final DownloadListener listener;
    final String url;

    ByteDownloadCallback(DownloadManager manager, DownloadListener listener, String url) {
        this.manager = manager;
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The entry is removed before the listener is told, so a listener that retries from
        // onError finds the URL free.
        manager.calls.remove(url);
        listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {

        // The body is copied in 2048-byte chunks into a growable buffer; a 5000-byte body takes
        // three reads (2048, 2048, 904) before read returns -1.
        byte[] buffer = new byte[2048];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        InputStream is = null;
        try {
            is = response.body().byteStream();
            // A non-2xx status becomes an IOException and reaches onError like a network failure;
            // this callback never calls onProgress.
            if (!response.isSuccessful()) {
                throw new IOException(response.toString());
            }
            int len;
            while ((len = is.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            listener.onSuccess(byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
            listener.onError(e);
        }finally {
            // Runs after success and after any error, so the entry is cleared whatever the
            // outcome.
            manager.calls.remove(url);
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // 忽略关闭异常
                }
            }
        }

    }
}
