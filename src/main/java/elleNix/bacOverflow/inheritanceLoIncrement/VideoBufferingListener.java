/*
 * Keeps the share of the video that the player has buffered on the view.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.media.MediaPlayer;

class VideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    final VideoPlayerView owner;

    VideoBufferingListener(VideoPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        owner.bufferPercent = percent;
    }
}
