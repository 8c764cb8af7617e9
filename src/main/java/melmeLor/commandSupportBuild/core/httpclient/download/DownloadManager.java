/*
 * Singleton that starts OkHttp requests and keeps each in-flight Call in a map keyed by URL. The
 * callback classes remove their entry when a request completes or fails, and cancel removes it
 * early. downloadFile refuses a URL already in the map, while downloadBytes does not check it.
 */
package melmeLor.commandSupportBuild.core.httpclient.download;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import melmeLor.commandSupportBuild.logging.AppLog;

public class DownloadManager {

    private static final String TAG = "";

    private final OkHttpClient client = new OkHttpClient();
    /**
     * Package-private so the callbacks can remove their own entry; it is a plain HashMap written
     * from the calling thread and from OkHttp's callback threads.
     */
    final Map<String, Call> calls = new HashMap<>();

    DownloadManager() {
    }

    /**
     * When mkdirs reports false, createNewFile is tried on the same path; the absolute path is
     * returned in every case.
     */
    final String ensureDirectory(String dir) throws IOException {
        File f = new File(dir);
        if (!f.mkdirs()) {
            f.createNewFile();
        }
        return f.getAbsolutePath();
    }

    /**
     * Returns the text after the last occurrence of the decoded separator; when none is found, the
     * index is -1 and the whole URL is returned.
     */
    final String fileNameOf(String url) {
        int index = url.lastIndexOf(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x58));
        return url.substring(index + 1);
    }


    public static DownloadManager getInstance() {
        return DownloadManagerHolder.INSTANCE;
    }

    public void downloadBytes(String url, String dir, DownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        // A second call for the same URL replaces the map entry, so cancel then reaches only the
        // latest call.
        calls.put(url, call);
        call.enqueue(new ByteDownloadCallback(this, listener, url));
    }

    public void cancel(String url) {
        try {
            Call call = calls.get(url);
            if (call != null) {
                call.cancel();
            }
            // Removes the entry even when the URL had no call; any exception is only logged.
            calls.remove(url);
        }catch (Exception e){
            AppLog.logDebug(TAG, e.getMessage());
        }

    }

    public void downloadFile(String url, String dir, DownloadListener listener) {

        // A second request for a URL still in flight is logged and dropped, and its listener gets
        // no callback at all.
        if (calls.containsKey(url)) {
            AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte)0x58, new byte[]{}, new byte[]{}) + url);
            return;
        }

        Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        calls.put(url, call);
        call.enqueue(new FileDownloadCallback(this, listener, dir, url));

    }

}
