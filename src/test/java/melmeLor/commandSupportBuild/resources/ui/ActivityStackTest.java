/*
 * Checks, under Robolectric, that the process-wide ActivityStack returns a registered activity
 * both as its top and when searched by class, and that finishing the top marks that activity
 * finishing and leaves the stack with no top.
 */
package melmeLor.commandSupportBuild.resources.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {

    private final ActivityStack stack = ActivityStack.getInstance();

    // One stack per process: each test starts from an empty one and leaves it empty.
    @Before
    @After
    public void reset() {
        stack.finishAll();
    }

    @Test
    public void keepsARegisteredActivityAndFinishesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        stack.registerActivity(activity);
        assertSame(activity, stack.getTopActivity());
        assertSame(activity, stack.findActivity(Activity.class));

        // Both finishes the activity and takes it off the stack: it was the only one registered,
        // so the top is null afterwards.
        stack.finishTopActivity();
        assertTrue(activity.isFinishing());
        assertNull(stack.getTopActivity());
    }
}
