/*
 * Handles an audio focus loss where ducking is allowed by calling liteImplement with code 3 and
 * then clearing the focused flag.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class DuckTask implements Runnable {
    final AudioFocusListener owner;

    DuckTask(AudioFocusListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        prOptionDatabase.liteImplement(3);
        // This happens after liteImplement, so that call still runs while the focused flag is set.
        memberwiseScList.setFocused(false);
    }
}
