/*
 * Turns audio focus changes into tasks posted through memberwiseScList, one task type for each
 * kind of change.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        // These are the AudioManager focus codes: -1 loss, -2 transient loss, -3 transient loss
        // where ducking is allowed, and 1 gain. Any other code posts nothing.
        if (focusChange == -1) {
            memberwiseScList.post(new DatabaseInitTask(this));
        } else if (focusChange == -2) {
            memberwiseScList.post(new DatabaseReinitTask(this));
        } else if (focusChange == -3) {
            memberwiseScList.post(new DuckTask(this));
        } else if (focusChange == 1) {
            memberwiseScList.post(new InitTask());
        }
    }
}
