package melmeLor.beneFile.iteratorForm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import elleNix.bacOverflow.inheritanceLoIncrement.EngineTestActivity;
import melmeLor.commandSupportBuild.logging.AppLog;
import resources.R;

@RunWith(RobolectricTestRunner.class)
public class SplashOverlayTest {

    private Activity activity;

    @Before
    public void setUp() {
        System.loadLibrary("game");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppLog.init(activity, "");
        SplashOverlay.setActivity(activity);
        SplashOverlay.setListener(null);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // What the base activity calls. onCreate keeps the activity, its folder and the log's context, then stops in
    // OrientationState at getSystemService("") (hidden name): the rest of onCreate does not run, and
    // onResume/onPause stop at the same missing sensor manager. The caller catches, as SplashActivity does.
    @Test
    public void lifecycleStaticsFromAPlainActivity() {
        SplashOverlay.setActivity(null);
        NullPointerException stop = assertThrows(NullPointerException.class, () -> SplashOverlay.onCreate(activity, null));
        assertTrue(stop.getStackTrace()[0].getClassName().endsWith("OrientationState"));
        assertSame(activity, SplashOverlay.getActivity());
        assertEquals(File.separator + activity.getPackageName(), SplashOverlay.separatorPath);
        assertSame(activity.getApplicationContext(), AppLog.getAppContext());
        assertThrows(NullPointerException.class, () -> SplashOverlay.onResume(activity));
        assertThrows(NullPointerException.class, () -> SplashOverlay.onPause(activity));

        SplashOverlay.initStorage(activity);
        assertTrue(SplashOverlay.getStorageDir().startsWith(activity.getExternalFilesDir(null).getPath()));
        assertTrue(new File(SplashOverlay.getStorageDir()).isDirectory());
    }

    @Test
    public void overlayShowsTheSpinnerTellsTheGameAndGoesAfterTheDelay() {
        FrameLayout overlay = new FrameLayout(activity);
        activity.setContentView(overlay);
        SplashOverlay.lockedFlag = false;
        int[] finished = { 0 };

        // The text and image forms are picked by hidden config values; one that matches none of them: the spinner shows.
        EngineTestActivity.setLocalConfig(activity, "none");
        SplashOverlay.showOverlay(overlay, () -> finished[0]++);
        assertEquals(2, overlay.getChildCount());
        idle(50);
        assertEquals(1, finished[0]);
        SplashOverlay.scheduleDisplay(true, 300);
        idle(200);
        assertEquals(2, overlay.getChildCount());
        idle(200);
        assertEquals(0, overlay.getChildCount());

        // A spinner configured as frames without frame names: nothing to show, the game is told at once.
        EngineTestActivity.setLocalConfig(activity, "");
        SplashOverlay.showOverlay(overlay, () -> finished[0]++);
        assertEquals(0, overlay.getChildCount());
        assertEquals(2, finished[0]);
    }

    // The image form's own path, as showOverlay prepares it: with no local config (its colour key unset), shown
    // over the pinned background colour, the game told when it starts, faded out once shown, then removed with its
    // background.
    @Test
    public void splashImageIsShownThenFadesOutAndLeaves() {
        FrameLayout overlay = new FrameLayout(activity);
        activity.setContentView(overlay);
        int[] finished = { 0 };
        SplashOverlay.finishCallback = () -> finished[0]++;
        SplashOverlay.lockedFlag = false;
        SplashOverlay.autoDismissFlag = false;
        SplashOverlay.overlayLayout = overlay;
        SplashOverlay.pendingShow = true;
        SplashOverlay.imageView = new ImageView(activity);
        SplashOverlay.backgroundView = new ImageView(activity);
        SplashOverlay.scheduleDisplay(true, 100);

        SplashOverlay.showImageOverlay(overlay);
        assertEquals(2, overlay.getChildCount());
        assertEquals(activity.getColor(R.color.overlay_background),
                ((ColorDrawable) overlay.getChildAt(0).getBackground()).getColor());
        idle(100);
        assertEquals(1, finished[0]);
        idle(3500);
        assertTrue(SplashOverlay.autoDismissFlag);
        assertEquals(0, overlay.getChildCount());
    }

    @Test
    public void eventsReachTheEngineThroughTheExecutorAndAreDroppedWithoutOne() {
        SplashOverlay.postEvent("dropped");
        List<Runnable> engineThread = new ArrayList<>();
        SplashOverlay.setListener(engineThread::add);
        SplashOverlay.postEvent("ready");
        SplashOverlay.postEvent("level", 3);
        SplashOverlay.postEvent("share", "{}");
        SplashOverlay.postEvent("gui", "msg", 2);
        assertEquals(4, engineThread.size());
        assertTrue(EngineTestActivity.engineCalls().isEmpty());

        for (Runnable r : engineThread) {
            r.run();
        }
        assertEquals(Arrays.asList("SplashOverlay.strSmartHash(\"ready\", 0)", "SplashOverlay.strSmartHash(\"level\", 3)",
                "SplashOverlay.mouseSol(\"share\", \"{}\")", "SplashOverlay.deviceGuiCompiler(\"gui\", \"msg\", 2)"), EngineTestActivity.engineCalls());
    }

    // Copying to the clipboard stops at getSystemService("") (hidden name) on the UI thread; reading works.
    @Test
    public void clipboardUrlAndShare() {
        SplashOverlay.setListener(Runnable::run);
        assertThrows(NullPointerException.class, () -> SplashOverlay.showToast("copied"));
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, "pasted"));
        assertTrue(SplashOverlay.readClipboard());
        assertEquals(Arrays.asList("SplashOverlay.coDebugger(\"pasted\")"), EngineTestActivity.engineCalls());

        assertTrue(SplashOverlay.openUrl("https://example.com/page"));
        assertEquals("https://example.com/page", shadowOf(activity).getNextStartedActivity().getDataString());

        SplashOverlay.shareFiles(new String[] { "/a.png" }, "subject", "text");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The extras' names are hidden: all three share "", the last one stays.
        assertEquals("text", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(""));
    }

    @Test
    public void saveImageAndVibration() {
        SplashOverlay.setListener(Runnable::run);
        // A file that can't be read: the failure event (its name is hidden) goes back, no gallery broadcast.
        assertTrue(SplashOverlay.saveImage(new File(activity.getCacheDir(), "none.png").getPath()));
        assertEquals(Arrays.asList("SplashOverlay.strSmartHash(\"\", 0)"), EngineTestActivity.engineCalls());
        assertTrue(shadowOf(activity.getApplication()).getBroadcastIntents().isEmpty());

        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        SplashOverlay.vibrate(0);
        assertEquals(15, shadowOf(vibrator).getMilliseconds());
        SplashOverlay.vibrate(1);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());

        // The pattern as the engine leaves it in pendingList: played at once, repeating.
        SplashOverlay.pendingList = new ArrayList<>(Arrays.asList(0L, 100L, 50L, 100L));
        SplashOverlay.startVibrationPattern(true);
        assertTrue(Arrays.equals(new long[] { 0, 100, 50, 100 }, shadowOf(vibrator).getPattern()));
        assertEquals(0, shadowOf(vibrator).getRepeat());
        // A tick waits for the end of the running period, then plays the pattern closed by its pause, once.
        SplashOverlay.lastCheck = 30;
        SplashOverlay.scheduleTick(false);
        idle(300);
        assertTrue(Arrays.equals(new long[] { 0, 100, 50, 100, 30, 0 }, shadowOf(vibrator).getPattern()));
        assertEquals(-1, shadowOf(vibrator).getRepeat());
        assertEquals(280, SplashOverlay.intervalMs);

        SplashOverlay.resetState();
        assertTrue(shadowOf(vibrator).isCancelled());
        assertNull(SplashOverlay.pendingList);
    }

    @Test
    public void engineQueriesDialogAndProgress() {
        assertEquals("android-logo-mask.pngandroid-logo-shine.pngclock_font.pngprogress_font.png",
                SplashOverlay.listAssetNames("images"));
        assertTrue(SplashOverlay.isPackageInstalled(activity, activity.getPackageName()));
        assertFalse(SplashOverlay.isPackageInstalled(activity, "other.app"));
        // The digest's name is hidden: no hash.
        assertNull(SplashOverlay.getSignatureHash(activity));
        // Every known tag is hidden (""), so "" is known.
        assertTrue(SplashOverlay.isKnownTag(""));
        assertFalse(SplashOverlay.isKnownTag("x"));

        SplashOverlay.showDialog("Title", "Text");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Text", shadowOf(dialog).getMessage());

        SplashOverlay.updateProgress(3, 10);
        ProgressDialog progress = (ProgressDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(3, progress.getProgress());
        assertEquals(10, progress.getMax());
        // The activity was replaced (e.g. recreated on rotation): the old dialog closes, a new one shows
        Activity recreated = Robolectric.buildActivity(Activity.class).setup().get();
        SplashOverlay.setActivity(recreated);
        SplashOverlay.updateProgress(4, 10);
        ProgressDialog next = (ProgressDialog) ShadowAlertDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        assertSame(recreated, next.getOwnerActivity());
        assertEquals(4, next.getProgress());
        SplashOverlay.updateProgress(10, 10);
        assertFalse(next.isShowing());
    }
}
