/*
 * Runs once the player is prepared. It records state 2, notifies an optional preparedListener,
 * stores the video size and applies any pending seek. It then refreshes the layout when both
 * dimensions are known and starts playback if the target state is 3.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoPlayerView owner;

    VideoPreparedListener(VideoPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // 2: prepared
        owner.currentState = 2;
        if (owner.preparedListener != null) {
            owner.preparedListener.onPrepared(owner.mediaPlayer);
        }
        owner.videoWidth = mp.getVideoWidth();
        owner.videoHeight = mp.getVideoHeight();
        int seekPosition = owner.seekPosition;
        // A seekPosition of 0 means no pending seek, so none is issued.
        if (seekPosition != 0) {
            owner.seekTo(seekPosition);
        }
        if (owner.videoWidth != 0 && owner.videoHeight != 0) {
            owner.refreshLayout();
        }
        // 3: playing
        if (owner.targetState == 3) {
            owner.start();
        }
    }
}
