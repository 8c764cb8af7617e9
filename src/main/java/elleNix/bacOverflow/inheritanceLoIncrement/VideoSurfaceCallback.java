/*
 * The player needs the view's surface: once it exists the player opens, and when it goes the player is
 * released.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.view.SurfaceHolder;

class VideoSurfaceCallback implements SurfaceHolder.Callback {
    final VideoPlayerView owner;

    VideoSurfaceCallback(VideoPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        owner.surfaceHolder = holder;
        owner.openMediaPlayer();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        owner.surfaceHolder = null;
        owner.releasePlayer(true);
    }
}
