/*
 * Told by a VideoPlayerView of its playback: onStateChanged with 0 started, 1 paused, 2 stopped, and
 * onPlaybackEvent with 3 when the video has played to its end.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

interface PlaybackListener {
    void onStateChanged(int playerId, int state);

    void onPlaybackEvent(int playerId, int event);
}
