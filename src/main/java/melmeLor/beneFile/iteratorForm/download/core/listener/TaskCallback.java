package melmeLor.beneFile.iteratorForm.download.core.listener;

import melmeLor.beneFile.iteratorForm.download.core.LoadRequest;

/**
 * Reports how a load task ended: the decoded value, or an error code with a message (4 = cancelled).
 */
public interface TaskCallback {
    void onSuccess(LoadRequest request, Object result);

    void onError(LoadRequest request, int code, String message);
}
