/*
 * Shows a long toast through MessageHelper while one activity is registered in ActivityStack, then
 * reads the toast's text back from Robolectric's toast shadow. The stack is emptied in the finally
 * block even when the check fails, because the whole process shares it.
 */
package melmeLor.commandSupportBuild.resources.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageHelperTest {

    @Test
    public void showsAToastOnTheTopActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStack.getInstance().registerActivity(activity);
        try {
            MessageHelper.showLongToast("saved");
            assertEquals("saved", ShadowToast.getTextOfLatestToast());
        } finally {
            ActivityStack.getInstance().finishAll();
        }
    }
}
