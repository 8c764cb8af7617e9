/*
 * The game activity: the base of SplashActivity. It loads the engine library, owns the engine thread
 * (queueEvent, post), builds the layout that holds the engine view, the engine's text boxes and video
 * views, keeps itself as the current activity in memberwiseScList and on the ActivityStack, takes the
 * audio focus, hands the start-up overlay its activity, layouts, lifecycle and the engine thread, and
 * starts the TaskQueue once the subclass has queued its start-up tasks.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import melmeLor.beneFile.iteratorForm.RunnableExecutor;
import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.taskqueue.TaskQueue;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.resources.ui.ActivityStack;

public class directiveConc extends Activity implements RunnableExecutor {
    private static final String TAG = directiveConc.class.getSimpleName();

    static {
        System.loadLibrary("game");
    }

    private static Context context;

    private HandlerThread engineThread;
    private Handler engineHandler;
    protected RelayoutFrameLayout frameLayout;
    protected funBenefitFacility engineView;
    protected localBestIdentifier videoHelper;
    private AudioFocusListener audioFocusListener;

    public static Context getContext() {
        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        memberwiseScList.init(this);
        ActivityStack.getInstance().registerActivity(this);
        SplashOverlay.setActivity(this);
        try {
            SplashOverlay.onCreate(this, savedInstanceState);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
        try {
            SplashOverlay.initStorage(this);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
        SplashOverlay.setListener(this);
        SplashOverlay.setCallback(new ExitHandler());

        engineThread = new HandlerThread(TAG);
        engineThread.start();
        engineHandler = new Handler(engineThread.getLooper());

        frameLayout = new RelayoutFrameLayout(this);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The hidden text field that the soft keyboard types into for the engine view.
        EditText editText = new EditText(this);
        editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(editText);
        engineView = new funBenefitFacility(this);
        engineView.editText = editText;
        frameLayout.addView(engineView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // The root holds the game layout, over it the loading screen's own layer, and the layer of the start-up overlay.
        RelativeLayout rootLayout = new RelativeLayout(this);
        rootLayout.addView(frameLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        RelativeLayout splashLayer = new RelativeLayout(this);
        rootLayout.addView(splashLayer, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        FrameLayout overlayLayout = new FrameLayout(this);
        rootLayout.addView(overlayLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        setContentView(rootLayout);
        engineView.requestFocus();
        SplashOverlay.setRootLayout(splashLayer);
        try {
            SplashOverlay.showOverlay(overlayLayout, () -> AppLog.logInfo(TAG, "start-up overlay shown"));
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }

        ovExport.context = this;
        ovExport.rootLayout = frameLayout;
        videoHelper = new localBestIdentifier(this, frameLayout);

        try {
            audioFocusListener = new AudioFocusListener();
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }

    // Runs after the subclass's onCreate, so the start-up tasks it queued are there when the queue starts.
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        try {
            TaskQueue.getInstance().start();
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            SplashOverlay.onResume(this);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            SplashOverlay.onPause(this);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SplashOverlay.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SplashOverlay.onDestroy(this);
        ActivityStack.getInstance().unregisterActivity(this);
        try {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(audioFocusListener);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
        memberwiseScList.release(this);
        engineThread.quitSafely();
    }

    // Runs the task on the engine thread.
    public void queueEvent(Runnable task) {
        engineHandler.post(task);
    }

    @Override
    public void post(Runnable task) {
        queueEvent(task);
    }

    // Hides the system bars again, as a full-screen game keeps them.
    void hideSystemBars() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    // The soft keyboard of the engine view has closed: the system bars it brought up are hidden again
    // once the window has settled.
    void onKeyboardHidden() {
        new Handler(Looper.getMainLooper()).post(new DirectiveRunTask(this));
    }
}
