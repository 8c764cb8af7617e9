/*
 * Exercises MaxAdManager from start to finish under Robolectric. The test calls load, begin and
 * the scheduling methods, then invokes the module's own listener objects with MaxAd objects from
 * ad() wherever the ad network would call back. Load states reach the reports list through an
 * observer on setterLo, prefixed with the module name. BaseAdLoader's completion callback, pending
 * action and isAnimating are static and outlive a test, so setUp resets them. Each step that posts
 * to the main looper is followed by idle or idleFor before anything is asserted.
 */
package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.tenjin.android.TenjinSDK;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import elleNix.bacOverflow.inheritanceLoIncrement.EngineTestActivity;
import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.butMetaBitwise.registerBiContainer;
import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.beneFile.iteratorForm.TwoStringCallback;
import melmeLor.commandSupportBuild.d9foyn.ViewRefs;
import melmeLor.commandSupportBuild.krvjh.config.FeatureConfig;
import melmeLor.commandSupportBuild.logging.AppLog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The MAX module as the schedulers drive it; the test plays the ad network where MAX would call back. */
@RunWith(RobolectricTestRunner.class)
public class AdModuleTest {
    private Activity activity;
    // The load states the module reports, as "module|type request elapsed state"
    private final List<String> reports = new ArrayList<>();
    /**
     * The key prefix lets reported() match on module name and type together, for example "max|2 "
     * for a type-2 report from the module named max.
     */
    private final TwoStringCallback observer = (key, value) -> reports.add(key + "|" + value);

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppLog.init(activity, "");
        // These statics are shared by every loader, so values left by a show in another test would
        // fire callbacks or leave isAnimating true here.
        BaseAdLoader.setCompletionCallback(null);
        BaseAdLoader.setPendingAction(null);
        BaseAdLoader.isAnimating = false;
        setterLo.addObserver(observer);
    }

    @After
    public void tearDown() {
        setterLo.removeObserver(observer);
    }

    /**
     * Runs every task on the main looper that is already due, without moving the clock; it is
     * package-private so AdLoaderTasksTest can reuse it.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper's clock on by ms and runs whatever falls due; this is how the retry delays
     * and the one-second native switch are reached.
     */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // An ad as MAX hands it over, made from the program's own config record
    static MaxAd ad(MaxAdManager module, double revenue) {
        ConnectionConfig record = new ConnectionConfig();
        record.setWeight(revenue);
        record.setScheme("unit");
        record.setPassword("network");
        return new MaxAdWrapper(module, record);
    }

    /**
     * nativeEnabled is static, so each call sets it for the whole process and not only for the new
     * module.
     */
    private MaxAdManager module(boolean natives) {
        MaxAdManager module = new MaxAdManager("max", activity);
        MaxAdManager.nativeEnabled = natives;
        module.setActive(true);
        return module;
    }

    /**
     * Scans every report so far. The trailing space in a prefix such as "max|1 " keeps it from
     * matching types 10 or 12.
     */
    private boolean reported(String prefix) {
        for (String report : reports) {
            if (report.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void loadedAdBecomesReadyAndItsShowTellsTheListeners() {
        int[] shows = {0};
        // The anonymous subclass counts showType calls so the test can see how many shows really
        // ran.
        MaxAdManager module = new MaxAdManager("max", activity) {
            @Override
            protected boolean showType(Activity activity, int type) {
                shows[0]++;
                return super.showType(activity, type);
            }
        };
        module.setActive(true);
        // load posts a type-2 request, which is reported right away, but the module is not ready
        // until an ad arrives.
        module.load(activity);
        idle();
        assertFalse(module.isReady());
        assertTrue(reported("max|2 "));

        MaxAd ad = ad(module, 0.25);
        // Calling the type-2 listener as the network would fills the slot; canRequest then agrees,
        // and the best score equals the ad's 0.25 revenue.
        module.listeners.get(2).onAdLoaded(ad);
        idle();
        assertTrue(module.isReady());
        assertTrue(module.canRequest(-1001, 2));
        assertEquals(0.25, module.getBestScore(2), 0.0);

        List<String> calls = new ArrayList<>();
        BaseAdLoader.setCompletionCallback(() -> calls.add("complete"));
        BaseAdLoader.setPendingAction(() -> calls.add("pending"));
        // The show goes through the module's gate: a second request while one is posted adds none.
        module.scheduleFinish();
        module.scheduleFinish();
        idle();
        assertEquals(1, shows[0]);
        // onAdDisplayed marks the module as showing and no longer ready, and sets the shared
        // isAnimating flag.
        module.listeners.get(2).onAdDisplayed(ad);
        idle();
        assertTrue(BaseAdLoader.isAnimating);
        assertTrue(module.isShowing());
        assertFalse(module.isReady());
        // onAdHidden clears isAnimating and runs the completion callback before the pending
        // action, in that order.
        module.listeners.get(2).onAdHidden(ad);
        idle();
        assertFalse(BaseAdLoader.isAnimating);
        assertEquals(Arrays.asList("complete", "pending"), calls);
    }

    @Test
    public void failedLoadsRetryUpToTheLimitThenWaitForTheReset() {
        MaxAdManager module = module(true);
        // With nothing to answer, each load fails; the first failure sets the retry count to 1 and
        // starts a delay.
        module.load(activity);
        idle();
        assertEquals(1, module.getRetryCount());
        assertTrue(module.isRetryDelayed());
        // Each RETRY_DELAY_MS step runs one more retry, so the count rises by one until it reaches
        // getMaxRetries.
        for (int step = 2; step <= module.getMaxRetries(); step++) {
            idleFor(BaseAdLoader.RETRY_DELAY_MS);
            assertEquals(step, module.getRetryCount());
        }
        // One more delay does not pass the limit: the count stays at the maximum and no delay is
        // pending, so the module waits.
        idleFor(BaseAdLoader.RETRY_DELAY_MS);
        assertEquals(module.getMaxRetries(), module.getRetryCount());
        assertFalse(module.isRetryDelayed());

        // What the schedulers do when a module has used up its retries (StartupTask)
        module.setRetryCount(0);
        module.scheduleStart();
        idle();
        // After the count is reset to zero, scheduleStart loads again, and the first failure
        // brings the count back to 1 with a delay pending.
        assertEquals(1, module.getRetryCount());
        assertTrue(module.isRetryDelayed());
    }

    @Test
    public void nativeAdFillsItsPageAndIsBuiltIntoItsBox() {
        MaxAdManager module = module(true);
        module.begin(activity);
        idle();
        // The stand-in answers "no fill" (204), routed back to the module and reported
        assertTrue(reported("max|1 ") && reports.get(0).endsWith(" 204"));

        MaxAd ad = ad(module, 0.1);
        // module.new is needed because NativeListener is an inner class bound to the module
        // instance; a load with a null view still fills page 1.
        module.new NativeListener(module, 1, new MaxNativeAdLoader("unit", activity)).onNativeAdLoaded(null, ad);
        idle();
        assertTrue(module.canRequest(-1002, 1));

        RelativeLayout box = new RelativeLayout(activity);
        // The box gets its child only after requestAd has run and the looper has idled, as the
        // count check below shows.
        module.showInLayout(box, new RelativeLayout.LayoutParams(-1, -1), -1002, 1);
        module.requestAd(activity, -1002, 1, null);
        idle();
        assertEquals(1, box.getChildCount());
        assertTrue(box.findViewById(ViewRefs.viewButtonCancelId) instanceof Button);
        assertNotNull(box.findViewById(ViewRefs.viewRootId));
        // The shown ad sits at position 0, and canRequest turns false once the page's one loaded
        // ad is on screen.
        assertEquals(0, module.findPosition(1, ad));
        assertFalse(module.canRequest(-1002, 1));

        // Each next ad takes the shown one's place and the shown one's loader is destroyed; a reset drops the
        // shown ad and destroys its loader too
        List<MaxNativeAdLoader> loaders = new ArrayList<>();
        List<MaxNativeAdLoader> destroyed = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Overriding destroy records which loaders the module releases.
            MaxNativeAdLoader loader = new MaxNativeAdLoader("unit", activity) {
                @Override
                public void destroy() {
                    destroyed.add(this);
                }
            };
            loaders.add(loader);
            module.new NativeListener(module, 1, loader).onNativeAdLoaded(null, ad(module, 0.1));
            module.requestAd(activity, -1002, 1, null);
            idle();
            assertEquals(1, box.getChildCount());
        }
        // The first pass replaces the ad from the untracked loader and the second replaces
        // loaders[0]'s ad, so only loaders[0] is destroyed; clearAll then empties the box and
        // destroys loaders[1].
        assertEquals(loaders.subList(0, 1), destroyed);
        module.clearAll();
        idle();
        assertEquals(0, box.getChildCount());
        assertEquals(loaders, destroyed);
    }

    // Through the listeners that the application's start registers (their config value is the hidden "").
    @Test
    public void paidAdReachesTenjinsImpressionCall() {
        MaxAdManager module = module(true);
        // Sets the static activity and the empty configs that the revenue path reads before it
        // reaches Tenjin.
        SplashOverlay.setActivity(activity);
        registerBiContainer.setConfigJson("{}");
        EngineTestActivity.setLocalConfig(activity, "");
        // Counts the impressions already held by this Tenjin instance, so only the new one is
        // checked.
        List<Object> impressions = TenjinSDK.getInstance(activity, "").getAdImpressions();
        int before = impressions.size();

        MaxAd ad = ad(module, 0.02);
        new RevenuePaidListener(module, activity).onAdRevenuePaid(ad);
        assertEquals(before + 1, impressions.size());
        // The very same MaxAd object must reach Tenjin, so it is checked by identity.
        assertSame(ad, impressions.get(before));
    }

    @Test
    public void firstFullscreenShowSwitchesNativesOnASecondLater() {
        // Natives start off here; a type-2 fullscreen display is what switches them on.
        MaxAdManager module = module(false);
        module.load(activity);
        module.begin(activity);
        idle();
        reports.clear();

        // Just after the display the flag is still off and no type-1 request is reported; only
        // after another 1000 ms does it flip and the native load start.
        module.listeners.get(2).onAdDisplayed(ad(module, 0.1));
        idle();
        assertFalse(MaxAdManager.nativeEnabled);
        assertFalse(reported("max|1 "));
        idleFor(1000L);
        assertTrue(MaxAdManager.nativeEnabled);
        // The flag is stored under its hidden ("") key
        assertTrue(FeatureConfig.getBoolean("", false));
        assertTrue(reported("max|1 "));
    }
}
