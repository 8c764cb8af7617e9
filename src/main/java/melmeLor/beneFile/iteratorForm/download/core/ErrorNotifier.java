/*
 * Reports a failed LoadTask to its request's callback, then completes the task with the task's own
 * listener even when no callback is set. A cancelled task is reported with code 4 and a null
 * message in place of the stored code and message.
 */
package melmeLor.beneFile.iteratorForm.download.core;

class ErrorNotifier implements Runnable {
    final int code;
    final LoadTask loadTask;
    final String message;

    ErrorNotifier(LoadTask loadTask, int code, String message) {
        this.loadTask = loadTask;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        if (this.loadTask.request.getCallback() != null) {
            if (this.loadTask.cancelled) {
                this.loadTask.request.getCallback().onError(this.loadTask.request, 4, null);
            } else {
                this.loadTask.request.getCallback().onError(this.loadTask.request, this.code, this.message);
            }
        }
        this.loadTask.complete(this.loadTask.listener);
    }
}
