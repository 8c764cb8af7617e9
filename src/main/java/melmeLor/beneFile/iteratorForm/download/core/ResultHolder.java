/*
 * TaskCallback that TaskDispatcher.loadSync uses to capture a synchronous result. onSuccess stores
 * the value and onError does nothing, so a holder that only saw an error returns null from
 * getResult.
 */
package melmeLor.beneFile.iteratorForm.download.core;

import melmeLor.beneFile.iteratorForm.download.core.listener.TaskCallback;

class ResultHolder implements TaskCallback {
    final TaskDispatcher dispatcher;
    private Object result;

    ResultHolder(TaskDispatcher loader) {
        this.dispatcher = loader;
    }

    public Object getResult() {
        return this.result;
    }

    @Override
    public void onSuccess(LoadRequest request, Object result) {
        this.result = result;
    }

    @Override
    public void onError(LoadRequest request, int code, String message) {
    }
}
