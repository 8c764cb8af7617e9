/*
 * Runnable that, when run, tells the loader to resume its ads.
 */
package app.ads.loader;

class PollTask implements Runnable {
    final BaseAdLoader manager;

    PollTask(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.resumeAds();
    }
}
