/*
 * Turns audio focus changes into tasks posted through memberwiseScList, one task type for each
 * kind of change.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            memberwiseScList.post(new DatabaseInitTask(this));
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            memberwiseScList.post(new DatabaseReinitTask(this));
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            memberwiseScList.post(new DuckTask(this));
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            memberwiseScList.post(new InitTask());
        }
    }
}
