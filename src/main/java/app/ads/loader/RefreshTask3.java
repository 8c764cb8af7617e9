/*
 * Runnable that, when run, calls onPause on the BaseAdLoader it was built with.
 */
package app.ads.loader;

class RefreshTask3 implements Runnable {

    final BaseAdLoader loader;

    RefreshTask3(BaseAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        this.loader.onPause();
    }
}
