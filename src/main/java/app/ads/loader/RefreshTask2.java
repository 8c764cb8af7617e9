/*
 * Runnable wrapper that calls scheduleFetch on the given loader when run.
 */
package app.ads.loader;

class RefreshTask2 implements Runnable {
    final BaseAdLoader loader;

    RefreshTask2(BaseAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.scheduleFetch();
    }
}
