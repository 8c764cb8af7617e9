/*
 * Drives one engine video, id 7, through localBestIdentifier's static sendCommand, setSource and
 * setBounds. The test checks the VideoPlayerView added to the activity's frame layout and the
 * state reports sent back to the engine. ShadowMediaPlayer needs media info for the path before
 * anything is prepared, and the surface callbacks are fired by hand.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class localBestIdentifierTest {

    @Test
    public void engineVideoPlaysPausesSeeksAndStopsAndItsStatesReachTheEngine() throws Exception {
        EngineTestActivity activity = Robolectric.buildActivity(EngineTestActivity.class).setup().get();
        String path = "/data/video.mp4";
        // Registers a duration of 10000 ms and no preparation delay for this path so the shadow
        // player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(path)),
                new ShadowMediaPlayer.MediaInfo(10000, 0));

        localBestIdentifier.sendCommand(0, 7, 0);
        localBestIdentifier.setSource(7, 0, path);
        localBestIdentifier.setBounds(7, 10, 20, 320, 240);
        shadowOf(Looper.getMainLooper()).idle();
        // The new view is the frame layout's last child, and its layoutWidth matches the 320
        // passed to setBounds.
        VideoPlayerView view = (VideoPlayerView) activity.frameLayout.getChildAt(activity.frameLayout.getChildCount() - 1);
        assertEquals(320, view.layoutWidth);

        // Android creates the view's surface; the player opens and prepares on it.
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(view)).getFakeSurfaceHolder();
        // Robolectric creates no surface of its own, so each registered callback is given
        // surfaceCreated directly.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        shadowOf(Looper.getMainLooper()).idle();

        localBestIdentifier.sendCommand(6, 7, 0);
        localBestIdentifier.sendCommand(8, 7, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        // The command carrying 4000 leaves the player at 4000 ms.
        assertEquals(4000, view.getCurrentPosition());
        localBestIdentifier.sendCommand(9, 7, 0);
        localBestIdentifier.sendCommand(9, 7, 1);
        localBestIdentifier.sendCommand(7, 7, 0);
        shadowOf(Looper.getMainLooper()).idle();
        activity.drainEngine();

        // Four state reports for id 7 arrive in this order.
        assertEquals(Arrays.asList("localBestIdentifier.projectImportExce(7, 0)", "localBestIdentifier.projectImportExce(7, 1)",
                "localBestIdentifier.projectImportExce(7, 0)", "localBestIdentifier.projectImportExce(7, 2)"),
                EngineTestActivity.engineCalls());
        // By the end of the sequence the view's player reference has been cleared.
        assertTrue(view.mediaPlayer == null);

        // A command that comes after the views' owner was collected is dropped.
        Field handler = localBestIdentifier.class.getDeclaredField("handler");
        // Reflection reaches the private static handler so its activity reference can be cleared;
        // the test passes when the next idle throws nothing.
        handler.setAccessible(true);
        ((CallbackHandler) handler.get(null)).activityRef.clear();
        localBestIdentifier.sendCommand(4, 7, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
