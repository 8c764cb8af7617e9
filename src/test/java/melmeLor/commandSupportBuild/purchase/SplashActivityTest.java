package melmeLor.commandSupportBuild.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import elleNix.bacOverflow.inheritanceLoIncrement.EngineTestActivity;
import elleNix.bacOverflow.inheritanceLoIncrement.memberwiseScList;
import melmeLor.beneFile.iteratorForm.callbacks.TenjinTracker;
import melmeLor.beneFile.iteratorForm.taskqueue.TaskQueue;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.prioStre;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.resources.ui.ActivityStack;

/** The launcher as Android runs it: start-up, the lifecycle hand-off and Back. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ActivityController<SplashActivity> controller;
    private SplashActivity activity;

    @Before
    public void setUp() {
        // One queue per process; a fresh one, as at a real start.
        TaskQueue.getInstance().destroy();
        TenjinTracker.sdkInstance = null;
        // The application starts with its local config set (the keys are hidden: one value stands for all).
        EngineTestActivity.setLocalConfig(RuntimeEnvironment.getApplication(), "start-value");
        RuntimeEnvironment.getApplication().onCreate();
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
    }

    private List<String> engineCalls() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        activity.queueEvent(latch::countDown);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        return EngineTestActivity.engineCalls();
    }

    @Test
    public void startRunsTheQueuedStartUpTasksAndBootsTheAdLayer() throws Exception {
        assertSame(activity, memberwiseScList.getCurrentActivity());
        assertSame(activity, ActivityStack.getInstance().getTopActivity());
        // The queued start-up tasks ran: the queue is empty and the ad bootstrap created the MAX module.
        assertTrue(TaskQueue.isQueueEmpty());
        assertNotNull(prioStre.modulesByName.get("max"));
        assertSame(activity, prioStre.currentActivity);
        // The configured values were read at the start: Tenjin's API key and the log file's name.
        assertTrue(ShadowLog.getLogsForTag("TenjinSDK").stream().anyMatch(item -> item.msg.equals("getInstance apiKey=start-value")));
        assertEquals(new File(activity.getFilesDir(), "start-value").getPath(), AppLog.logFilePath(activity));
        // The Play-services check ran at start, so the engine's billing setup goes through.
        portTargetInitialization.popConcurrentByte();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(engineCalls().contains("portTargetInitialization.naConsCre()"));
        // The engine's log lines reach the event entry through the log forwarder set in onCreate.
        memberwiseScList.forwardLog("game", "level loaded");
        assertTrue(ShadowLog.getLogsForTag("loopCoCallback").stream().anyMatch(item -> item.msg.equals("game level loaded")));
    }

    @Test
    public void lifecycleReachesTheAdLayerAndDestroyEndsTheProcess() throws Exception {
        prioStre.pausedFlag = true;
        prioStre.offlineMode = !memberwiseScList.getState();
        controller.pause().stop();
        assertTrue(activity.stopped);
        // onStop hands the ad layer its closing call, which un-pauses the modules.
        assertFalse(prioStre.pausedFlag);

        ShadowLog.clear();
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.stopped);
        assertEquals(memberwiseScList.getState(), prioStre.offlineMode);
        assertTrue(ShadowLog.getLogsForTag("BaseAdLoader").stream().anyMatch(item -> item.msg.equals("max stop")));

        controller.pause().stop().destroy();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        ShadowProcess.clearKilledProcesses();
    }

    // The confirm button ends the process (ActivityStack.exitApp), so only the cancel button is pressed here.
    @Test
    public void backShowsTheConfirmExitDialogAndCancelClosesIt() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
