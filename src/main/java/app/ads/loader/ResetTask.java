/*
 * Runnable that, when run, asks the loader to schedule its start.
 */
package app.ads.loader;

class ResetTask implements Runnable {
    final BaseAdLoader manager;

    ResetTask(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.scheduleStart();
    }
}
