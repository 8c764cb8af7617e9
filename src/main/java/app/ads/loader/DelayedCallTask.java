/*
 * Runnable that asks the loader to schedule a load after the delay captured at construction.
 */
package app.ads.loader;

class DelayedCallTask implements Runnable {
    final BaseAdLoader manager;
    /**
     * Passed unchanged to scheduleLoad each time the task runs.
     */
    final long delay;

    DelayedCallTask(BaseAdLoader manager, long delay) {
        this.manager = manager;
        this.delay = delay;
    }

    @Override
    public void run() {
        manager.scheduleLoad(delay);
    }
}
