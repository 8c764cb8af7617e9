/*
 * Runs one polled task on the handler's thread, logs its duration, then calls runNext for the
 * following one unless it defers or fails.
 */
package melmeLor.beneFile.iteratorForm.taskqueue;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

// Runs a single task on the handler's thread, then continues with the next one
class TaskRunner implements Runnable {
    final Task task;
    final TaskQueue scheduler;

    TaskRunner(TaskQueue scheduler, Task task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public void run() {
        // [Defer] if suspended and task is retryable
        if (scheduler.suspended && task.isRetryable()) {
            // Without a runNext call the chain pauses until resume sees this flag.
            scheduler.pendingResume = true;
            // Zero sorts below every level, so an urgent task of priority 50 comes back ahead of
            // urgent tasks at 20; a non-urgent one keeps its sequence place.
            task.setPriority(TaskQueue.NO_PRIORITY);
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -36), StringDecoder.decode(new byte[]{}, (byte) -36, new byte[]{}) + task.toString());
            TaskQueue.queue.add(task);
            return;
        }

        // [Log] execution start
        long startTime = System.currentTimeMillis();
        AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -36), StringDecoder.decode(new byte[]{}, (byte) -36, new byte[]{}) + startTime + StringDecoder.decode((byte) -36, new byte[]{}, new byte[]{}) + task.toString());

        // Execute task
        try {
            task.getRunnable().run();
        } catch (Exception ex) {
            AppLog.logError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -36), StringDecoder.decode(new byte[]{}, (byte) -36, new byte[]{}) + ex.getMessage());

            // A required task's failure sets destroyed and rethrows without calling runNext; an
            // optional one is logged and the chain goes on.
            if (!task.isOptional()) {
                scheduler.destroyed = true;
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, (byte) -36, new byte[]{}), ex.getCause());
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -36), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -36) + duration + StringDecoder.decode((byte) -36, new byte[]{}, new byte[]{}) + task.toString());

        // Continue pipeline
        scheduler.runNext();
    }
}
