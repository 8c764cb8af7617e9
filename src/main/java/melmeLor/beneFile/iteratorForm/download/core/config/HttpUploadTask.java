package melmeLor.beneFile.iteratorForm.download.core.config;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.http.HttpClient;
import melmeLor.beneFile.iteratorForm.download.core.LoadRequest;
import melmeLor.beneFile.iteratorForm.download.core.listener.LongPairCallback;

import elleNix.bacOverflow.usalgaded.cp9u8;
import elleNix.bacOverflow.usalgaded.ifo6d8u;
import elleNix.bacOverflow.usalgaded.k8r6ebd5zo;
import elleNix.bacOverflow.usalgaded.n5xmanf;
import elleNix.bacOverflow.usalgaded.rcs0ni;
import elleNix.bacOverflow.usalgaded.sdvs7t;
import elleNix.bacOverflow.usalgaded.vfqr3oyplk;

public class HttpUploadTask extends UploadTask {

    private String cacheKey(LoadRequest request) {
        return request.getCacheKey() + request.getResolvedUrl().hashCode();
    }

    /**
     * 清除缓存
     */
    @Override
    public void removeCache(LoadRequest request) {
        HttpClient.removeFromCache(cacheKey(request));
    }

    @Override
    public String upload(LoadRequest loadRequest, LongPairCallback listener) throws IOException {
        File file = new File(loadRequest.getResolvedUrl());

        vfqr3oyplk okBuilder = new vfqr3oyplk();
        okBuilder.R6LPhmNSFsU(sdvs7t.V1tMDc);

        // headers
        Map<String, String> headers = loadRequest.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                okBuilder.idfHkAizFAuKg1Ji(entry.getKey(), entry.getValue());
            }
        }

        String mimeType = loadRequest.getMimeType();
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "";
        }
        okBuilder.Ix7zQ6u5mKMlXEnue(rcs0ni.l7LsCyYecBFhqS(StringDecoder.decodeWithSeedFirst((byte) 60, new byte[]{},
                new byte[]{}),
                StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 60) + file.getName()
                + StringDecoder.decodeWithSeedFirst((byte) 60, new byte[]{}, new byte[]{})),
                k8r6ebd5zo.idfHkAizFAuKg1Ji(cp9u8.fKIippMJc0Z9xf8P(mimeType), file));

        sdvs7t request = okBuilder.VXcovHlgAIJz9vv2();
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(request, listener);

        n5xmanf httpBuilder = new n5xmanf();
        ifo6d8u response = HttpClient.executeRequest(httpBuilder.Srj9MjFw(cacheKey(loadRequest))
                .mhqtBUTSPEXsWY(loadRequest.getFileName())
                .C8nB0W(StringDecoder.decodeWithSeedFirst((byte) 60, new byte[]{}, new byte[]{}),
                        loadRequest.getMimeType())
                .a_i153sL4RKxLFAu(progressRequestBody)
                .U7W_N8y());
        if (response == null) {
            throw new IOException(StringDecoder.decodeWithSeedFirst((byte) 60, new byte[]{}, new byte[]{}));
        }

        if (!response.nmH0ZxEByh()) {
            throw new IOException(response.toString());
        }

        return response.U7W_N8y().nmH0ZxEByh();
    }
}
