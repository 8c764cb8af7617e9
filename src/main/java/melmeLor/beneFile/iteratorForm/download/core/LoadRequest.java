package melmeLor.beneFile.iteratorForm.download.core;

import java.util.Map;

import melmeLor.beneFile.iteratorForm.download.core.listener.TaskCallback;
import melmeLor.beneFile.iteratorForm.download.core.listener.TransferCallback;

/**
 * One upload: the local file, the address it goes to, its form fields and its callbacks.
 */
public class LoadRequest {
    private Map<String, String> headers;
    private String cacheKey;
    private String url;
    private String mimeType;
    private TaskCallback callback;
    private TransferCallback transferCallback;
    private RequestContext context;
    String filePath;

    public LoadRequest(Map<String, String> headers, String cacheKey, String url, String mimeType, String filepath,
            TaskCallback callback, TransferCallback transferCallback, RequestContext context) {
        this.headers = headers;
        this.cacheKey = cacheKey;
        this.url = url;
        this.mimeType = mimeType;
        this.filePath = filepath;
        this.callback = callback;
        this.transferCallback = transferCallback;
        this.context = context;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** The address the file is uploaded to. */
    public String getFileName() {
        return url;
    }

    /** The local file to upload, as the context's compressor left it. */
    public String getFilePath() {
        return filePath;
    }

    /** The callback that hears how the task ended. */
    public TaskCallback getCallback() {
        return callback;
    }

    public TransferCallback getTransferCallback() {
        return transferCallback;
    }

    public RequestContext getContext() {
        return context;
    }
}
