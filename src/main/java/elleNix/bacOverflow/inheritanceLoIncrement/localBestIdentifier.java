/*
 * The engine's video views. The engine sends commands as messages (sendCommand, setSource, setBounds,
 * setFullScreen) to a CallbackHandler on the main thread, which runs them on the VideoPlayerView with
 * the given id. The views' playback states go back to the engine (projectImportExce) on the engine
 * thread.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

public class localBestIdentifier implements PlaybackListener {
    private static CallbackHandler handler;

    final directiveConc activity;
    final FrameLayout layout;
    private final SparseArray<VideoPlayerView> views = new SparseArray<>();

    localBestIdentifier(directiveConc activity, FrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
        handler = new CallbackHandler(this);
    }

    // Engine entry point: command what (see CallbackHandler) for the view with this id; arg is the
    // second value where the command takes one (8: position in ms; 9, 11: 1 for true).
    public static void sendCommand(int what, int id, int arg) {
        handler.sendMessage(handler.obtainMessage(what, id, arg));
    }

    // Engine entry point: the video to play, a file path (type 0) or a URL or asset name (other types).
    public static void setSource(int id, int type, String path) {
        handler.sendMessage(handler.obtainMessage(2, id, type, path));
    }

    // Engine entry point.
    public static void setBounds(int id, int x, int y, int width, int height) {
        handler.sendMessage(handler.obtainMessage(3, id, 0, new Rect(x, y, width, height)));
    }

    // Engine entry point.
    public static void setFullScreen(int id, boolean fullScreen, int width, int height) {
        handler.sendMessage(handler.obtainMessage(12, id, fullScreen ? 1 : 0, new Rect(0, 0, width, height)));
    }

    void createView(int id) {
        VideoPlayerView view = new VideoPlayerView(activity, id);
        view.setPlaybackListener(this);
        views.put(id, view);
        layout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    void destroyView(int id) {
        VideoPlayerView view = views.get(id);
        if (view != null) {
            view.stopPlayback();
            views.remove(id);
            layout.removeView(view);
        }
    }

    void loadContent(int id, int type, String path) {
        VideoPlayerView view = views.get(id);
        if (view != null) {
            if (type == 0) {
                view.setVideoPath(path);
            } else {
                view.setVideoUrl(path);
            }
        }
    }

    void setViewBounds(int id, int x, int y, int width, int height) {
        VideoPlayerView view = views.get(id);
        if (view != null) {
            view.commArguFi(x, y, width, height);
        }
    }

    void showView(int id) {
        VideoPlayerView view = views.get(id);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    void hideView(int id) {
        VideoPlayerView view = views.get(id);
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    void startView(int id) {
        VideoPlayerView view = views.get(id);
        if (view != null) {
            view.start();
        }
    }

    void stopView(int id) {
        VideoPlayerView view = views.get(id);
        if (view != null) {
            view.stopIfPlaying();
        }
    }

    void setViewOption(int id, int position) {
        VideoPlayerView view = views.get(id);
        if (view != null) {
            view.seekTo(position);
        }
    }

    // Enabled plays on from a pause, disabled pauses.
    void setViewEnabled(int id, boolean enabled) {
        VideoPlayerView view = views.get(id);
        if (view != null) {
            if (enabled) {
                view.resumePlayback();
            } else {
                view.pause();
            }
        }
    }

    void reloadView(int id) {
        VideoPlayerView view = views.get(id);
        if (view != null) {
            view.restartPlayback();
        }
    }

    void setViewActive(int id, boolean keepAspectRatio) {
        VideoPlayerView view = views.get(id);
        if (view != null) {
            view.setKeepAspectRatio(keepAspectRatio);
        }
    }

    void setViewSize(int id, boolean fullScreen, int width, int height) {
        VideoPlayerView view = views.get(id);
        if (view != null) {
            view.parallelList(fullScreen, width, height);
        }
    }

    // Lays every view out again.
    void onUpdate() {
        for (int i = 0; i < views.size(); i++) {
            views.valueAt(i).refreshLayout();
        }
    }

    @Override
    public void onStateChanged(int playerId, int state) {
        activity.queueEvent(new IdentifierProjectTask(this, playerId, state));
    }

    @Override
    public void onPlaybackEvent(int playerId, int event) {
        activity.queueEvent(new IdentifierProjectTask(this, playerId, event));
    }

    static native void projectImportExce(int playerId, int code);
}
