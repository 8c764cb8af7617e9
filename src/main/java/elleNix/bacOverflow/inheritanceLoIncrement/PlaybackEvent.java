/*
 * The listener type of PlayerController.setPlaybackListener.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

public interface PlaybackEvent {
}
