/*
 * Runnable wrapper that calls loadAd on the given loader when run.
 */
package app.ads.loader;

class FlushTask2 implements Runnable {
    final BaseAdLoader loader;

    FlushTask2(BaseAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.loadAd();
    }
}
