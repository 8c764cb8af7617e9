/*
 * Runnable wrapper that calls tryStart on the given loader when run.
 */
package app.ads.loader;

class StopTask implements Runnable {
    final BaseAdLoader loader;

    StopTask(BaseAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.tryStart();
    }
}
