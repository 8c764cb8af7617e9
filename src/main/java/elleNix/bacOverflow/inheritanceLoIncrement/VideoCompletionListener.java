/*
 * On playback completion, sets both current and target state to 5, releases the player with true,
 * then reports event 3 with the player id to the playback listener if one is set.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoPlayerView owner;

    VideoCompletionListener(VideoPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // 5: playback completed
        owner.currentState = 5;
        owner.targetState = 5;
        owner.releasePlayer(true);
        if (owner.playbackListener != null) {
            owner.playbackListener.onPlaybackEvent(owner.playerId, 3);
        }
    }
}
