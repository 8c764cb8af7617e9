/*
 * Runnable that logs a load cycle under the loader's label and then starts that cycle.
 */
package app.ads.loader;

class NotifyTask implements Runnable {
    final BaseAdLoader manager;

    NotifyTask(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.logLoadCycle(manager.getLabel2());
        manager.startLoadCycle();
    }
}
