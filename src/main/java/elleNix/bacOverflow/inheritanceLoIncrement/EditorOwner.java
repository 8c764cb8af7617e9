/*
 * Two roles under one name. For a VideoPlayerView it is the player's error listener: the view's states
 * become -1 (error) and the view's own error listener, if any, is told. For DialogClickHandler it holds
 * the keyboard input dialog (editor) whose field the click sends the search action to.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.media.MediaPlayer;

class EditorOwner implements MediaPlayer.OnErrorListener {
    final VideoPlayerView owner;
    final protocolDynamic editor;

    EditorOwner(VideoPlayerView owner) {
        this.owner = owner;
        this.editor = null;
    }

    EditorOwner(protocolDynamic editor) {
        this.owner = null;
        this.editor = editor;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        owner.currentState = -1;
        owner.targetState = -1;
        if (owner.userErrorListener != null) {
            owner.userErrorListener.onError(mp, what, extra);
        }
        return true;
    }
}
