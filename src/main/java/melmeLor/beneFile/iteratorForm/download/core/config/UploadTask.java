/*
 * Contract for upload back ends. upload sends a request's file, reports progress, and returns a
 * result string. removeCache discards whatever is tied to that request.
 */
package melmeLor.beneFile.iteratorForm.download.core.config;

import java.io.IOException;

import melmeLor.beneFile.iteratorForm.download.core.LoadRequest;
import melmeLor.beneFile.iteratorForm.download.core.listener.LongPairCallback;

public abstract class UploadTask {

    public abstract String upload(LoadRequest request, LongPairCallback listener) throws IOException;

    public abstract void removeCache(LoadRequest request);

}
