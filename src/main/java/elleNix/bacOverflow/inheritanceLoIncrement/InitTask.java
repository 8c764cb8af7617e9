/*
 * Runnable that marks memberwiseScList ready, then calls prOptionDatabase.liteImplement(0).
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class InitTask implements Runnable {
    @Override
    public void run() {
        memberwiseScList.setReady(true);
        prOptionDatabase.liteImplement(0);
    }
}
