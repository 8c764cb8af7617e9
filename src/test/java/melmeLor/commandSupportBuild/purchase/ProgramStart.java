package melmeLor.commandSupportBuild.purchase;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): Android's part of starting the program. It creates the launcher activity, takes it
 * through create, start and resume, lets the main looper and the background work run for a few seconds, and
 * prints the log and the view tree. Not one of the tests: its name matches no test pattern, so only
 * `-Dtest=ProgramStart` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        controller.create().start().postCreate(null).resume().visible();
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(Integer.getInteger("start.seconds", 5));
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        ShadowLog.stream = null;
        System.out.println("---- view tree ----");
        print(controller.get().getWindow().getDecorView(), "");
        // The activity is left running: its onDestroy ends the process (killAllProcesses).
    }

    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getName() + " id=" + view.getId()
                + (view.getVisibility() == View.VISIBLE ? "" : " hidden"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
