/*
 * Checks RelayoutFrameLayout, which keeps laying itself out again while a relayout is pending,
 * together with TypefaceCache and PrefixSuffixFilter.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelayoutFrameLayoutTest {

    @Test
    public void pendingRelayoutLaysTheGameLayoutOutAgainUntilTurnedOff() {
        EngineTestActivity activity = Robolectric.buildActivity(EngineTestActivity.class).setup().get();
        RelayoutFrameLayout layout = activity.frameLayout;
        // A one-element array lets the layout listener count passes from inside the lambda.
        final int[] passes = new int[1];
        layout.getViewTreeObserver().addOnGlobalLayoutListener(() -> passes[0]++);
        // Lets the first layout settle so that counting starts afterwards.
        shadowOf(Looper.getMainLooper()).idle();

        layout.setRelayoutPending(true);
        layout.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // At least three passes in 200 ms show the layout asking for layout again rather than
        // running once.
        assertTrue(passes[0] >= 3);

        layout.setRelayoutPending(false);
        // The extra 100 ms lets any pass already posted run out before the counter is reset, so
        // the 200 ms that follow count zero only if the loop has stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        passes[0] = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(0, passes[0]);
    }

    @Test
    public void fontsAreCachedPerPathAndTheHiddenFileFilterTakesEveryName() throws Exception {
        EngineTestActivity activity = Robolectric.buildActivity(EngineTestActivity.class).setup().get();
        // The prefix that tells a file from an asset is hidden (""), so every path is read as a file.
        File font = File.createTempFile("font", ".ttf");
        Typeface first = TypefaceCache.getTypeface(activity, font.getPath());
        // The same path twice gives the same Typeface instance, so the second call is served from
        // the cache.
        assertSame(first, TypefaceCache.getTypeface(activity, font.getPath()));

        assertTrue(new PrefixSuffixFilter().accept(font.getParentFile(), "any.name"));
    }
}
