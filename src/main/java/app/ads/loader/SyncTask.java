/*
 * Runnable that logs a loaded event under the loader's label and then calls the loader's onLoad
 * step.
 */
package app.ads.loader;

class SyncTask implements Runnable {
    final BaseAdLoader manager;

    SyncTask(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.logLoaded(manager.getLabel2());
        manager.onLoad();
    }
}
