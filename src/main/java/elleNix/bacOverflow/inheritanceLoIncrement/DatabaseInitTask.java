/*
 * Runs two static calls in order when executed: prOptionDatabase.liteImplement(1), then
 * memberwiseScList.notifyChanged(false).
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class DatabaseInitTask implements Runnable {
    final AudioFocusListener owner;

    DatabaseInitTask(AudioFocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        prOptionDatabase.liteImplement(1);
        memberwiseScList.notifyChanged(false);
    }
}
