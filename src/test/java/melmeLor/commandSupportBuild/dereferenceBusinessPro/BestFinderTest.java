/*
 * Checks which module BestFinder.findBest picks from a registry of three MAX modules kept in the
 * static prioStre.modulesByName: "a" and "b" are set active and "off" is left inactive. Each
 * ConfigBundle made by bundle() gives every module a score based on its name. When a bundle is
 * chosen, its config callback adds "label:name" to a shared list, so the test sees both the
 * winning bundle and module and that each call picks at most one. The registry is static, so it is
 * cleared at the start of the test and again after it.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.loader.BaseAdLoader;
import app.ads.loader.MaxAdManager;
import melmeLor.commandSupportBuild.logging.AppLog;

/** The cross-format pick: the highest value above 0 among the available modules wins. */
@RunWith(RobolectricTestRunner.class)
public class BestFinderTest {

    @After
    public void tearDown() {
        // modulesByName is static and outlives the test, so the modules put here are removed after
        // it.
        prioStre.modulesByName.clear();
    }

    /**
     * Module "a" scores forA and every other name scores forB, as a range whose low equals its
     * high. The config callback records "label:name" in picks, so the test can tell which bundle
     * won and on which module.
     */
    private static ConfigBundle bundle(String label, double forA, double forB, List<String> picks) {
        ConfigBundle bundle = new ConfigBundle();
        bundle.label = label;
        bundle.factory = new StateMapper() {
            @Override
            public BestFinder.ValueRange apply(BaseAdLoader loader) {
                BestFinder.ValueRange range = new BestFinder.ValueRange();
                range.setLow(loader.getName().equals("a") ? forA : forB);
                range.setHigh(range.getLow());
                return range;
            }
        };
        bundle.config = loader -> picks.add(label + ":" + loader.getName());
        return bundle;
    }

    @Test
    public void picksTheHighestPositiveValueOfAnAvailableModuleAcrossTheBundles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppLog.init(activity, "");
        prioStre.modulesByName.clear();
        MaxAdManager a = new MaxAdManager("a", activity);
        MaxAdManager b = new MaxAdManager("b", activity);
        MaxAdManager off = new MaxAdManager("off", activity);
        a.setActive(true);
        b.setActive(true);
        prioStre.modulesByName.put("a", a);
        prioStre.modulesByName.put("b", b);
        prioStre.modulesByName.put("off", off);
        List<String> picks = new ArrayList<>();

        // "off" would score 9 in the second bundle but is not available
        assertTrue(BestFinder.findBest(new ConfigBundle[]{bundle("x", 1, 3, picks), bundle("y", 2, 9, picks)}, "t"));
        // Worked case: x gives a=1 and b=3; y gives a=2 and b=9. "off" is inactive and does not
        // count, so y's b at 9 wins and exactly one pick is recorded.
        assertEquals(1, picks.size());
        assertEquals("y:b", picks.get(0));

        // With b inactive, only a can score: 4 in x against 2 in y, so x:a wins even though y
        // still gives 9 to b.
        b.setActive(false);
        picks.clear();
        assertTrue(BestFinder.findBest(new ConfigBundle[]{bundle("x", 4, 0, picks), bundle("y", 2, 9, picks)}, "t"));
        assertEquals("x:a", picks.get(0));

        picks.clear();
        // The available module a scores 0 in x and -1 in y, and neither is above 0. The 5s belong
        // to inactive modules, so nothing is picked and findBest returns false.
        assertFalse(BestFinder.findBest(new ConfigBundle[]{bundle("x", 0, 5, picks), bundle("y", -1, 5, picks)}, "t"));
        assertTrue(picks.isEmpty());
    }
}
