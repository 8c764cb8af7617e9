/*
 * Performs the same two static calls as DatabaseInitTask, but passes 2 rather than 1 to
 * prOptionDatabase.liteImplement.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class DatabaseReinitTask implements Runnable {
    final AudioFocusListener owner;

    DatabaseReinitTask(AudioFocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        prOptionDatabase.liteImplement(2);
        memberwiseScList.notifyChanged(false);
    }
}
