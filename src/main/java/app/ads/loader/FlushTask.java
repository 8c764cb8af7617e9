/*
 * Runnable that, when run, has the loader check whether its current load has timed out.
 */
package app.ads.loader;

class FlushTask implements Runnable {
    final BaseAdLoader manager;

    FlushTask(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.checkLoadTimeout();
    }
}
