/*
 * Runnable that holds a fixed delay in milliseconds and, when run, passes that delay to its
 * loader's scheduleTask.
 */
package app.ads.loader;

class DelayedCall implements Runnable {
    final long delayMillis;
    final BaseAdLoader loader;
    DelayedCall(BaseAdLoader loader, final long delayMillis) {
        this.loader = loader;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        this.loader.scheduleTask(delayMillis);
    }
}
