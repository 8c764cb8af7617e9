/*
 * Drives the ad loader package's own task classes against one MAX module built for each test,
 * catching the load-state reports through a callback registered on setterLo. setUp builds a
 * Robolectric activity, initialises logging, switches natives on and marks the module active
 * before it registers the observer. tearDown removes the observer, resets the remote config to an
 * empty JSON object and clears the module, so no loaded ad carries into a later test. Each test
 * runs a task or listener directly, then idles the main looper so that posted work has finished
 * before the assertions.
 */
package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import melmeLor.beneFile.iteratorForm.TwoStringCallback;
import melmeLor.beneFile.iteratorForm.butMetaBitwise.registerBiContainer;
import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.commandSupportBuild.d9foyn.ViewRefs;
import melmeLor.commandSupportBuild.logging.AppLog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The package's own steps: the native-ad widget helpers, load-state reports, page filling, the one-time event. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTasksTest {
    private Activity activity;
    private MaxAdManager module;
    /**
     * Only the value part of each report is kept, so an entry reads "type request elapsed state"
     * with no module key, and the page test takes the text before the first space as the type.
     */
    private final List<String> reports = new ArrayList<>();
    private final TwoStringCallback observer = (key, value) -> reports.add(value);

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppLog.init(activity, "");
        module = new MaxAdManager("max", activity);
        // nativeEnabled is static, so it is set again before setActive; AdModuleTest turns it off
        // through module(false), and without this line natives could stay off here.
        MaxAdManager.nativeEnabled = true;
        module.setActive(true);
        setterLo.addObserver(observer);
    }

    // Every module stays in the process-wide registry that the resume ad asks: leave none loaded.
    @After
    public void tearDown() {
        setterLo.removeObserver(observer);
        // Puts back an empty remote config so the muting JSON from the report test does not reach
        // the next test.
        registerBiContainer.setConfigJson("{}");
        module.clearAll();
        AdModuleTest.idle();
    }

    @Test
    public void widgetPassesClicksToTheHiddenButtonAndDropsTheFrameOverTheIcon() {
        MaxNativeAdFactory factory = new MaxNativeAdFactory(activity, 40);
        // A LoadedNativeAd with both arguments null is enough for the factory to build the item
        // view, since only its layout and clicks are checked.
        View item = factory.createContainer(activity, new OverlayState<>(new LoadedNativeAd(null, null), new FrameLayout(activity)));
        ImageView icon = item.findViewById(ViewRefs.viewRootId);
        FrameLayout options = item.findViewById(ViewRefs.viewButtonOkId);
        // The icon and the options frame get explicit RelativeLayout params so that attach has
        // laid-out views to move.
        icon.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
        options.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
        activity.setContentView(item);
        // A one-element array lets the click lambda change a captured counter.
        int[] clicks = {0};
        item.findViewById(ViewRefs.viewButtonCancelId).setOnClickListener(v -> clicks[0]++);

        // After attach and an idle, a click on the whole item reaches the cancel button's
        // listener, the options frame loses its parent, and the icon still has one.
        new NativeAdWidget().attach(item);
        AdModuleTest.idle();
        item.performClick();
        assertEquals(1, clicks[0]);
        assertNull(options.getParent());
        assertTrue(icon.getParent() != null);
    }

    @Test
    public void loadStatesAreReportedUnlessTheRemoteConfigMutesThem() {
        // The arguments are module, type, request and elapsed time; with the default empty config
        // the report is sent, and its value begins with type and request, here "2 7 ".
        new StateReportTask(module, 2, 7, 0L).run();
        assertEquals(1, reports.size());
        assertTrue(reports.get(0).startsWith("2 7 "));

        // Every remote flag has the hidden ("") key, so one value switches them all on
        registerBiContainer.setConfigJson("{\"\":\"true\"}");
        // Once muted, the reports for types 2, 0 and 4 are all dropped, so the list keeps only the
        // one entry from before.
        new StateReportTask(module, 2, 8, 0L).run();
        new StateReportTask(module, 0, 9, 0L).run();
        new StateReportTask(module, 4, 10, 0L).run();
        assertEquals(1, reports.size());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void pagesThreeToFiveLoadOnlyWhenEmptyOthersUpToTheirLimit() {
        // The same overlay goes into the queues of pages 3 and 1, so page 3 is not empty and page
        // 1 holds one item.
        OverlayState<LoadedNativeAd> item = new OverlayState<>(new LoadedNativeAd(null, null), new FrameLayout(activity));
        module.getQueue(3).queue.add(item);
        module.getQueue(1).queue.add(item);
        // Page 3 is skipped because its queue already has an item, page 4 loads because its queue
        // is empty, and page 1 loads while one item is below its limit, so the first words of the
        // reports are 4 and 1.
        new LoadPageTask(module, 3, false, 1, null).run();
        new LoadPageTask(module, 4, false, 2, null).run();
        new LoadPageTask(module, 1, false, 3, null).run();
        AdModuleTest.idle();
        List<String> pages = new ArrayList<>();
        for (String report : reports) {
            pages.add(report.substring(0, report.indexOf(' ')));
        }
        assertEquals(2, pages.size());
        assertTrue(pages.contains("4") && pages.contains("1"));

        // A second item brings page 1 to its limit, so a further page-1 task adds no report and
        // the count stays at two.
        module.getQueue(1).queue.add(item);
        new LoadPageTask(module, 1, false, 4, null).run();
        AdModuleTest.idle();
        assertEquals(2, reports.size());
    }

    @Test
    public void firstLoadedAdIsReportedOnce() {
        // reportSent is static, so it is cleared first; otherwise an earlier test's load could
        // make the assertion pass without this test sending anything.
        BaseAdLoader.reportSent = false;
        // Clears the captured logs so that only this test's EventReporter lines are counted.
        ShadowLog.clear();
        module.load(activity);
        AdModuleTest.idle();
        // Ads load on two types, 2 and 6, yet the count below must be one, which shows the event
        // goes out only on the first load.
        module.listeners.get(2).onAdLoaded(AdModuleTest.ad(module, 0.1));
        module.listeners.get(6).onAdLoaded(AdModuleTest.ad(module, 0.1));
        AdModuleTest.idle();
        assertTrue(BaseAdLoader.reportSent);
        // The event has the hidden ("") name and an empty value; EventReporter keeps or sends it
        int sent = 0;
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            if ("EventReporter".equals(log.tag) && ("kept ".equals(log.msg) || "event  = ".equals(log.msg))) {
                sent++;
            }
        }
        assertEquals(1, sent);
    }
}
