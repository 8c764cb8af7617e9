/*
 * Uploads one local file as a multipart form POST through HttpClient and returns the response body
 * as text. upload builds the form from the request's header map plus a file part. It wraps the
 * body in ProgressRequestBody so the listener gets byte counts while OkHttp writes it out. It tags
 * the call with cacheKey. removeCache cancels by the same tag, so both methods must build the key
 * the same way.
 */
package melmeLor.beneFile.iteratorForm.download.core.config;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.http.HttpClient;
import melmeLor.beneFile.iteratorForm.download.core.LoadRequest;
import melmeLor.beneFile.iteratorForm.download.core.listener.LongPairCallback;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUploadTask extends UploadTask {

    /**
     * Appends the file path's hash to the request key, so two uploads that share a cache key but
     * name different files get different tags; a negative hash adds a minus sign.
     */
    private String cacheKey(LoadRequest request) {
        return request.getCacheKey() + request.getFilePath().hashCode();
    }

    /**
     * 清除缓存
     */
    @Override
    public void removeCache(LoadRequest request) {
        HttpClient.cancelRequests(cacheKey(request));
    }

    @Override
    public String upload(LoadRequest loadRequest, LongPairCallback listener) throws IOException {
        File file = new File(loadRequest.getFilePath());

        MultipartBody.Builder okBuilder = new MultipartBody.Builder();
        okBuilder.setType(MultipartBody.FORM);

        // headers
        Map<String, String> headers = loadRequest.getHeaders();
        // These map entries become plain form fields in the multipart body, not HTTP headers on
        // the request.
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                okBuilder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }

        String mimeType = loadRequest.getMimeType();
        // A null or empty MIME type becomes an empty string, so the part's media type and the
        // header below always get a string value.
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "";
        }
        okBuilder.addPart(Headers.of(StringDecoder.decodeWithSeedFirst((byte) 60, new byte[]{},
                new byte[]{}),
                StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 60) + file.getName()
                + StringDecoder.decodeWithSeedFirst((byte) 60, new byte[]{}, new byte[]{})),
                RequestBody.create(MediaType.parse(mimeType), file));

        MultipartBody request = okBuilder.build();
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(request, listener);

        Request.Builder httpBuilder = new Request.Builder();
        // The target URL is read from getFileName, while the file content comes from getFilePath.
        Response response = HttpClient.executeRequest(httpBuilder.tag(cacheKey(loadRequest))
                .url(loadRequest.getFileName())
                .addHeader(StringDecoder.decodeWithSeedFirst((byte) 60, new byte[]{}, new byte[]{}),
                        mimeType)
                .post(progressRequestBody)
                .build());
        // A null result from HttpClient is reported as an IOException, so callers only have to
        // handle exceptions.
        if (response == null) {
            throw new IOException(StringDecoder.decodeWithSeedFirst((byte) 60, new byte[]{}, new byte[]{}));
        }

        // Closes the failed response before throwing so its connection is released; the exception
        // message is the response's own string form.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(response.toString());
        }

        // Reads the whole body into memory as a String.
        return response.body().string();
    }
}
