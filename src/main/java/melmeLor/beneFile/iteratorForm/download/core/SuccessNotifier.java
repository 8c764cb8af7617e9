/*
 * Runnable that hands a finished LoadTask's value to the request's callback, if one is set, then
 * completes the task with its listener whether or not a callback exists.
 */
package melmeLor.beneFile.iteratorForm.download.core;

import melmeLor.beneFile.iteratorForm.download.core.value.ValueHolder;

class SuccessNotifier implements Runnable {
    final LoadTask loadTask;
    final ValueHolder valueHolder;

    SuccessNotifier(LoadTask parent, ValueHolder valueHolder) {
        this.loadTask = parent;
        this.valueHolder = valueHolder;
    }

    @Override
    public void run() {
        if (this.loadTask.request.getCallback() != null) {
            this.loadTask.request.getCallback().onSuccess(this.loadTask.request, this.valueHolder.value);
        }
        this.loadTask.complete(this.loadTask.listener);
    }
}
