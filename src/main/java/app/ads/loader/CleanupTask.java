/*
 * Runnable that, when run, asks the BaseAdLoader it was built with to schedule a refresh.
 */
package app.ads.loader;

class CleanupTask implements Runnable {
    final BaseAdLoader loader;
    CleanupTask(BaseAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        this.loader.scheduleRefresh();
    }
}
