/*
 * Records the player's video dimensions on the view whenever they change and sizes the view's
 * surface to match.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.media.MediaPlayer;

class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    final VideoPlayerView videoView;

    VideoSizeListener(VideoPlayerView view) {
        videoView = view;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        // The size is read back from the player rather than taken from the callback arguments.
        videoView.videoWidth = player.getVideoWidth();
        videoView.videoHeight = player.getVideoHeight();
        // A 0 width or height can be reported before the real size is known; in that case the
        // sizes are still stored but the surface keeps its previous size.
        if (videoView.videoWidth != 0 && videoView.videoHeight != 0) {
            videoView.getHolder().setFixedSize(videoView.videoWidth, videoView.videoHeight);
        }
    }
}
