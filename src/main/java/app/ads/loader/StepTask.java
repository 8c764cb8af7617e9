/*
 * Runnable that logs a shown event under the loader's label, then has the loader load the next ad.
 */
package app.ads.loader;

class StepTask implements Runnable {
    final BaseAdLoader manager;

    StepTask(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.logShown(manager.getLabel2());
        manager.loadNextAfterShow();
    }
}
