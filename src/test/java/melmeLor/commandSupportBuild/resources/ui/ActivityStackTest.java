package melmeLor.commandSupportBuild.resources.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {

    public static class OtherActivity extends Activity {
    }

    private final ActivityStack stack = ActivityStack.getInstance();

    @After
    public void tearDown() {
        stack.finishAll();
    }

    @Test
    public void keepsARegisteredActivityAndFinishesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        stack.registerActivity(activity);
        assertSame(activity, stack.getTopActivity());
        assertSame(activity, stack.findActivity(Activity.class));

        stack.finishTopActivity();
        assertTrue(activity.isFinishing());
        assertNull(stack.getTopActivity());
    }

    @Test
    public void finishAllExceptKeepsTheNamedClass() {
        Activity kept = Robolectric.buildActivity(Activity.class).setup().get();
        Activity other = Robolectric.buildActivity(OtherActivity.class).setup().get();
        stack.registerActivity(kept);
        stack.registerActivity(other);

        stack.finishAllExcept(Activity.class);
        assertEquals(1, stack.getActivityCount());
        assertFalse(kept.isFinishing());
        assertTrue(other.isFinishing());
    }
}
