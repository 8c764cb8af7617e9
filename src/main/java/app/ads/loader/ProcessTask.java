/*
 * Runnable that logs under the loader's label that loads are starting, then calls the loader's
 * onBeforeLoad step.
 */
package app.ads.loader;

class ProcessTask implements Runnable {
    final BaseAdLoader manager;

    ProcessTask(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.logLoadsStarting(manager.getLabel2());
        manager.onBeforeLoad();
    }
}
