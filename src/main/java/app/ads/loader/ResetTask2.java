/*
 * Runnable wrapper that calls onLoadEnd on the given loader when run.
 */
package app.ads.loader;

class ResetTask2 implements Runnable {
    final BaseAdLoader loader;

    ResetTask2(BaseAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.onLoadEnd();
    }
}
