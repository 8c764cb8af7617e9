/*
 * Runnable that passes the owner's label2 to handleResult and then calls onPrepareLayout.
 */
package app.ads.loader;

class ResultDispatcher implements Runnable {
    final BaseAdLoader owner;

    ResultDispatcher(BaseAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.handleResult(owner.getLabel2());
        owner.onPrepareLayout();
    }
}
