/*
 * Drives the ad layer's static facades (methMicroSupp, delegationTempExpression,
 * directoryIdenScheduler, roBanMous, macroArrowInteger, SchedulerEntry and initializeResolve) as
 * the engine calls them, on an EngineTestActivity under Robolectric. The layer keeps its state in
 * static fields, so resetAdLayer sets them back before each test and tearDown clears the modules;
 * otherwise ready ads, timers and flags would carry into the next test. Results are read three
 * ways: events reported to the observer, engine calls drained from the activity, and log lines
 * counted per tag. MaxNetwork fills or displays an ad of a given type through the module's
 * listeners, and the main looper is idled to run what they post.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.ads.loader.BaseAdLoader;
import app.ads.loader.MaxAdManager;
import app.ads.loader.MaxNetwork;
import elleNix.bacOverflow.inheritanceLoIncrement.EngineTestActivity;
import elleNix.bacOverflow.inheritanceLoIncrement.memberwiseScList;
import melmeLor.beneFile.iteratorForm.TwoStringCallback;
import melmeLor.beneFile.iteratorForm.butMetaBitwise.registerBiContainer;
import melmeLor.beneFile.iteratorForm.callbacks.CallbackHub;
import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.reconnect.LaunchController;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.reconnect.PopupManager;

/**
 * The ad facades as the engine calls them, with the MAX module loaded by methMicroSupp. The stand-in network
 * answers "no fill"; where an ad must be loaded or on screen the test plays MAX through the module's listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFacadesTest {
    private EngineTestActivity activity;
    // Events the program reported, as "event|value"
    private final List<String> events = new ArrayList<>();
    /**
     * Stores each reported event as "key|value"; a show by the MAX module is matched below as
     * "|max".
     */
    private final TwoStringCallback observer = (key, value) -> events.add(key + "|" + value);

    @Before
    public void setUp() {
        // The reset comes before the activity is built, so the new activity meets a layer with no
        // current activity and no modules.
        resetAdLayer();
        activity = Robolectric.buildActivity(EngineTestActivity.class).setup().get();
        // Drops log lines from building the activity, so count() sees only this test's lines.
        ShadowLog.clear();
        setterLo.addObserver(observer);
    }

    @After
    public void tearDown() {
        setterLo.removeObserver(observer);
        // Each module clears its ads first, and idle() then runs what that posted before the map
        // is emptied.
        for (BaseAdLoader module : prioStre.modulesByName.values()) {
            module.clearAll();
        }
        idle();
        prioStre.modulesByName.clear();
        // Sets the remote config back to empty, since the banner test turns every remote flag on.
        registerBiContainer.setConfigJson("{}");
    }

    private static void resetAdLayer() {
        prioStre.modulesByName.clear();
        prioStre.currentActivity = null;
        prioStre.counterMap = null;
        prioStre.sourceHolder = null;
        prioStre.initialized = false;
        prioStre.pausedFlag = false;
        methMicroSupp.facDotReady = false;
        methMicroSupp.started = false;
        delegationTempExpression.scheduleGameRequested = false;
        delegationTempExpression.immCallRequested = false;
        // The interstitial cooldown and the session pause both go back to 0; the interstitial test
        // sets each to 60.
        delegationTempExpression.itDirectory(0);
        delegationTempExpression.clAssoSlot(0);
        directoryIdenScheduler.gameScheduled = false;
        directoryIdenScheduler.immPending = false;
        roBanMous.layoutParams = null;
        roBanMous.containerAdded = false;
        roBanMous.initDone = false;
        roBanMous.bannersAtTop = false;
        // TimedGate holds the banner refresh period; a stale lastTimeMillis would hold back or let
        // through a later test's banner shows.
        TimedGate.running = false;
        TimedGate.enabledFlag = false;
        TimedGate.lastTimeMillis = 0L;
        LaunchController.initialized = false;
        // A fresh PopupManager so that game-box state from an earlier test is dropped.
        macroArrowInteger.instance = new PopupManager();
        BaseAdLoader.setHostLayout(null);
        BaseAdLoader.setPopupLayout(null);
        BaseAdLoader.setCompletionCallback(null);
        BaseAdLoader.setAdCallback(null);
        BaseAdLoader.setPendingAction(null);
        BaseAdLoader.isAnimating = false;
        BaseAdLoader.bannersVisible = false;
        BaseAdLoader.initialized = false;
        BaseAdLoader.lastFullscreenShowTime = 0L;
        BaseAdLoader.createTime = 0L;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // methMicroSupp set up for the activity and the MAX module switched on by the engine's scores
    private BaseAdLoader bootstrap() {
        methMicroSupp.initialize(activity);
        // Score 1 switches MAX on and, as the only active module, it is primary; dataStl(true, 0)
        // applies the scores set so far.
        methMicroSupp.eventConEn(prioStre.MAX_MODULE, 1);
        methMicroSupp.dataStl(true, 0);
        idle();
        // The MAX module as put in the map by initialize, which the tests then fill through
        // MaxNetwork.
        return prioStre.modulesByName.get(prioStre.MAX_MODULE);
    }

    private boolean engineGot(String call) throws InterruptedException {
        // Runs the queued engine calls first, so calls the facades posted show up in engineCalls()
        // when checked.
        activity.drainEngine();
        return EngineTestActivity.engineCalls().contains(call);
    }

    // How often a tag logged this message
    private static int count(String tag, String msg) {
        // Compares whole messages, so "max load cycle" does not also match longer lines.
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (msg.equals(item.msg)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void bootstrapLoadsBindsAndScoresTheModulesAndReplaysPendingRequests() {
        // The engine asks for a rewarded preload before the ads are set up: it waits
        directoryIdenScheduler.immCallPr();
        // Asked before initialize, the rewarded preload is only marked pending and replayed later.
        assertTrue(directoryIdenScheduler.immPending);

        methMicroSupp.initialize(activity);
        BaseAdLoader max = prioStre.modulesByName.get(prioStre.MAX_MODULE);
        assertTrue(max instanceof MaxAdManager);
        assertSame(activity, prioStre.currentActivity);
        // A module made by initialize stays inactive until it gets a score.
        assertFalse(max.isActive());

        // Scores: > 0 switches a module on, the lowest score makes it primary, <= 0 switches it off
        MaxAdManager second = new MaxAdManager("second", activity);
        prioStre.modulesByName.put("second", second);
        methMicroSupp.eventConEn(prioStre.MAX_MODULE, 5);
        methMicroSupp.eventConEn("second", 2);
        methMicroSupp.dataStl(true, 0);
        idle();
        assertTrue(max.isActive());
        assertTrue(second.isActive());
        assertEquals(1, count("BaseAdLoader", "second primary true"));
        assertEquals(0, count("BaseAdLoader", "second primary false"));
        assertEquals(2, prioStre.getYieldItems().size());
        // A score of 0 switches "second" off once dataStl applies it.
        methMicroSupp.eventConEn("second", 0);
        methMicroSupp.dataStl(true, 0);
        assertFalse(second.isActive());
        // Removed so the later steps and tearDown deal with MAX alone.
        prioStre.modulesByName.remove("second");

        // Lifecycle calls reach every module
        methMicroSupp.onSuspend();
        assertTrue(prioStre.pausedFlag);
        // While suspended, isWithinExpiry reports false.
        assertFalse(prioStre.isWithinExpiry());
        methMicroSupp.onResume();
        assertFalse(prioStre.pausedFlag);
        methMicroSupp.onStop();
        // onStop reaches the MAX module, which logs "max stop" once.
        assertEquals(1, count("BaseAdLoader", "max stop"));

        // Once the SDK is ready, the next set-up replays the waiting preload: the modules start loading again
        methMicroSupp.enableFacDot();
        assertTrue(methMicroSupp.facDotReady);
        methMicroSupp.initialize(activity);
        // Read again from the map so the scores below apply to the module initialize left there.
        max = prioStre.modulesByName.get(prioStre.MAX_MODULE);
        methMicroSupp.eventConEn(prioStre.MAX_MODULE, 5);
        methMicroSupp.dataStl(true, 0);
        idle();
        // With the preload replayed, two seconds of looper time add exactly one more load cycle.
        int cycles = count("BaseAdLoader", "max load cycle");
        idleFor(2000);
        assertEquals(cycles + 1, count("BaseAdLoader", "max load cycle"));
    }

    @Test
    public void interstitialShowsTheReadyModuleOrRunsTheFallbackAndKeepsItsCooldownAndPause() throws Exception {
        BaseAdLoader max = bootstrap();
        // deEfficiency reports whether an interstitial is ready; nothing has been filled yet.
        assertFalse(delegationTempExpression.deEfficiency());

        // Nothing ready: the fallback runs
        List<String> fallback = new ArrayList<>();
        // Registered under "test", the fallback runs when quaTemplate finds no ready interstitial.
        CallbackHub.addRunnable("test", () -> fallback.add("ran"));
        delegationTempExpression.quaTemplate();
        assertEquals(1, fallback.size());

        // Type 2 is the fullscreen slot; a fill with score 0.5 makes the interstitial ready once
        // the looper runs.
        MaxNetwork.fill(max, 2, 0.5);
        idle();
        assertTrue(delegationTempExpression.deEfficiency());

        // A forced show takes the ready module and tells the game
        delegationTempExpression.itDirectory(60);
        delegationTempExpression.requestSlotsForced();
        idle();
        assertEquals(0.0, max.getBestScore(2), 0.0);
        assertTrue(events.contains("|max"));
        assertTrue(engineGot("SplashOverlay.mouseSol(\"\", \"max\")"));

        // The cooldown started with that show
        MaxNetwork.fill(max, 2, 0.5);
        idle();
        assertFalse(delegationTempExpression.deEfficiency());

        // A pause since the session start holds back the strict show
        delegationTempExpression.itDirectory(0);
        delegationTempExpression.clAssoSlot(60);
        delegationTempExpression.manipulatorConc();
        delegationTempExpression.interpreterConstructor();
        idle();
        assertEquals(0.5, max.getBestScore(2), 0.0);
        assertTrue(delegationTempExpression.deEfficiency());
    }

    @Test
    public void rewardedPreloadsShowsTheReadyModuleAndSendsItsEventsToTheGame() throws Exception {
        BaseAdLoader max = bootstrap();
        // Counted before the request so that only the cycle it starts is measured.
        int cycles = count("BaseAdLoader", "max load cycle");
        // On a running layer immCallPr is not only marked pending: within two seconds one more
        // load cycle runs, but nothing is ready yet.
        directoryIdenScheduler.immCallPr();
        idleFor(2000);
        assertEquals(cycles + 1, count("BaseAdLoader", "max load cycle"));
        assertFalse(directoryIdenScheduler.recursiveApplicationNamespace());

        // The rewarded ad is also filled as type 2, here with score 0.8.
        MaxNetwork.fill(max, 2, 0.8);
        idle();
        assertTrue(directoryIdenScheduler.recursiveApplicationNamespace());
        // messageIde shows it, which clears the best score to 0 and reports "max" to the observer.
        directoryIdenScheduler.messageIde();
        idle();
        assertEquals(0.0, max.getBestScore(2), 0.0);
        assertTrue(events.contains("|max"));

        // reportError sends the engine a strSmartHash call with 0, while the earlier mouseSol call
        // naming "max" is still in the engine log.
        directoryIdenScheduler.reportError("max");
        assertTrue(engineGot("SplashOverlay.strSmartHash(\"\", 0)"));
        assertTrue(EngineTestActivity.engineCalls().contains("SplashOverlay.mouseSol(\"\", \"max\")"));
    }

    @Test
    public void bannerInitAddsTheContainerAndShowHideMoveWorkWithTheRefreshHeldByTheTimedGate() {
        BaseAdLoader max = bootstrap();
        // scheduleGame puts a host layout directly under the content view and a MaxAdView inside
        // it as the banner.
        roBanMous.scheduleGame();
        RelativeLayout container = BaseAdLoader.getHostLayout();
        assertNotNull(container);
        assertSame(activity.findViewById(android.R.id.content), container.getParent());
        assertTrue(roBanMous.initDone);
        View banner = container.getChildAt(0);
        assertTrue(banner instanceof MaxAdView);

        // MAX fills the banner: its listener shows it
        idle();
        // Type 0 is the banner slot; once its fill is run, the TimedGate is running.
        MaxNetwork.fill(max, 0, 0.1);
        idle();
        assertTrue(TimedGate.running);
        // quaTemplate shows the banner and cancelShow hides it as GONE, each also setting
        // bannersVisible and the TimedGate to match.
        roBanMous.quaTemplate();
        assertTrue(BaseAdLoader.bannersVisible);
        assertTrue(TimedGate.running);
        assertEquals(View.VISIBLE, banner.getVisibility());
        roBanMous.cancelShow();
        assertFalse(BaseAdLoader.bannersVisible);
        assertFalse(TimedGate.running);
        assertEquals(View.GONE, banner.getVisibility());

        // moveTo(10, 20, true) sets the left and top margins and aligns the banner to the parent's
        // top; a banner that is gone stays GONE.
        roBanMous.moveTo(10, 20, true);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(View.GONE, banner.getVisibility());

        // With the refresh period on (every remote flag true here), a show within it is held back
        registerBiContainer.setConfigJson("{\"\": \"true\"}");
        TimedGate.markTime();
        roBanMous.quaTemplate();
        assertFalse(TimedGate.running);
        assertFalse(BaseAdLoader.bannersVisible);
        assertEquals(View.GONE, banner.getVisibility());
        // The wall clock does not move under the test's looper: the period is made to be over
        TimedGate.lastTimeMillis -= 31000L;
        roBanMous.quaTemplate();
        assertTrue(TimedGate.running);
        assertTrue(BaseAdLoader.bannersVisible);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void gameBoxesLoadReportReadinessShowMoveAndSendTheMissToTheGameAsJson() throws Exception {
        BaseAdLoader max = bootstrap();
        // addOverlayLayers puts the popup layout for the game boxes directly under the content
        // view.
        prioStre.addOverlayLayers(activity);
        RelativeLayout boxes = BaseAdLoader.getPopupLayout();
        assertSame(activity.findViewById(android.R.id.content), boxes.getParent());

        // Box 1, type 3 (the game counts from 1): a fullscreen ad (type 2) for box 0
        assertFalse(macroArrowInteger.driDebugPa(1, 3));
        macroArrowInteger.quaTemplate(1, 3);
        assertTrue(engineGot("SplashOverlay.mouseSol(\"\", \"{\"\":-1000}\")"));

        // containmentSemDefinition starts the box's load; once MAX fills type 2 with 0.4,
        // driDebugPa reports the box ready.
        macroArrowInteger.containmentSemDefinition(1, 3);
        idle();
        MaxNetwork.fill(max, 2, 0.4);
        idle();
        assertTrue(macroArrowInteger.driDebugPa(1, 3));
        macroArrowInteger.quaTemplate(1, 3);
        idle();
        // After the box show the score is still 0.4, unlike the interstitial and rewarded shows
        // that cleared it; the fullscreen show time is set and the engine is told "max".
        assertEquals(0.4, max.getBestScore(2), 0.0);
        assertTrue(BaseAdLoader.lastFullscreenShowTime > 0L);
        assertTrue(engineGot("SplashOverlay.mouseSol(\"\", \"max\")"));

        // naGenNative(5, 6, false, 1, 3, 300, 200) places the box's ad 300 wide and 200 high, with
        // left margin 5 and bottom margin 6.
        macroArrowInteger.naGenNative(5, 6, false, 1, 3, 300, 200);
        RelativeLayout.LayoutParams placed = MaxNetwork.placement(max, 2);
        assertEquals(300, placed.width);
        assertEquals(200, placed.height);
        assertEquals(5, placed.leftMargin);
        assertEquals(6, placed.bottomMargin);

        // After immCallPr on the boxes, canRequest(0, 2) on MAX is true.
        macroArrowInteger.immCallPr();
        assertTrue(max.canRequest(0, 2));
    }

    @Test
    public void appOpenAdIsShownOnTheFirstModuleReadyForTheActivity() {
        // A local config value that no hidden option matches (an unset key reads as "", which matches every one)
        EngineTestActivity.setLocalConfig(activity, "none");
        BaseAdLoader max = bootstrap();
        assertSame(activity, memberwiseScList.getCurrentActivity());
        // scheduleGame sets up the LaunchController; isParallelEnabled stays false while no
        // app-open ad is loaded.
        SchedulerEntry.scheduleGame();
        assertTrue(LaunchController.initialized);
        assertFalse(SchedulerEntry.isParallelEnabled());

        // After a second of looper time, a type 6 fill is what turns isParallelEnabled on.
        SchedulerEntry.startOnActivity();
        idleFor(1000);
        MaxNetwork.fill(max, 6, 0.3);
        idle();
        assertTrue(SchedulerEntry.isParallelEnabled());

        events.clear();
        // Within a second the delayed action shows the ad: the observer gets "max" and the
        // fullscreen show time is set.
        SchedulerEntry.scheduleDelayedAction();
        idleFor(1000);
        assertTrue(events.contains("|max"));
        assertTrue(BaseAdLoader.lastFullscreenShowTime > 0L);
        // Once MAX reports the ad displayed, the module turns its splash off and reports it is
        // showing.
        MaxNetwork.displayed(max, 6);
        idle();
        assertFalse(max.isSplashEnabled());
        assertTrue(max.isShowing());
    }

    @Test
    public void resumeAdWithoutALoadedAdFallsBackToTheLaunchBoxAndTellsTheGame() throws Exception {
        bootstrap();
        // Before tracking has started, checkAndLoad sends the engine no miss.
        methMicroSupp.checkAndLoad(activity);
        activity.drainEngine();
        assertFalse(EngineTestActivity.engineCalls().contains("SplashOverlay.mouseSol(\"\", \"{\"\":-1000}\")"));

        // Set up for the activity (SplashActivity's start-up task), the resume ad checks
        prioStre.startTracking(activity);
        idleFor(1000);
        assertTrue(LaunchController.initialized);
        methMicroSupp.checkAndLoad(activity);
        idle();
        assertTrue(engineGot("SplashOverlay.mouseSol(\"\", \"{\"\":-1000}\")"));
    }

    @Test
    public void countersAreStoredWithTheirDigestAndOnlyAnUntamperedCountGrows() throws Exception {
        // storeAndRecord(5, 3, ...) stores the digest of 3 under "hash" and reports 5 for "coins".
        initializeResolve.storeAndRecord(5, 3, "hash", "count", "coins");
        assertEquals(setterLo.digestHex("3"), memberwiseScList.fuMember("hash", ""));
        assertTrue(engineGot("SplashOverlay.deviceGuiCompiler(\"\", \"coins\", 5)"));

        // The stored digest matches the previous count 3, so the digest of 7 replaces it and 7 - 3
        // = 4 is reported.
        initializeResolve.processCount(0, 7, 3, "hash", "count", "coins");
        assertEquals(setterLo.digestHex("7"), memberwiseScList.fuMember("hash", ""));
        assertTrue(engineGot("SplashOverlay.deviceGuiCompiler(\"\", \"coins\", 4)"));

        // With the stored digest overwritten, the previous count 7 no longer matches: "edited" is
        // kept and 9 - 7 = 2 is not reported.
        memberwiseScList.createNestedBackward("hash", "edited");
        initializeResolve.processCount(0, 9, 7, "hash", "count", "coins");
        assertEquals("edited", memberwiseScList.fuMember("hash", ""));
        assertFalse(engineGot("SplashOverlay.deviceGuiCompiler(\"\", \"coins\", 2)"));
    }
}
