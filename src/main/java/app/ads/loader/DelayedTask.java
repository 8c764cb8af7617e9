/*
 * Runnable that passes the timeout fixed at construction to the loader's scheduleLoadTimeout when
 * run.
 */
package app.ads.loader;

class DelayedTask implements Runnable {
    final BaseAdLoader loader;

    DelayedTask(BaseAdLoader loader,long timeoutMillis) {
        this.loader = loader;
        this.timeoutMillis = timeoutMillis;
    }

    final long timeoutMillis;

    @Override
    public void run() {
        loader.scheduleLoadTimeout(timeoutMillis);
    }
}
