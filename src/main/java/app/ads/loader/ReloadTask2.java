/*
 * Runnable that loads an ad under the loader's label and then has the loader schedule its next
 * retry.
 */
package app.ads.loader;

class ReloadTask2 implements Runnable {
    final BaseAdLoader manager;

    ReloadTask2(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.loadAd(manager.getLabel2());
        manager.scheduleRetry();
    }
}
