package melmeLor.beneFile.iteratorForm.checkPrime;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import melmeLor.beneFile.iteratorForm.SplashOverlay;

@RunWith(RobolectricTestRunner.class)
public class NetworkStatusTest {

    // The poll keeps the Wi-Fi state, which reads the connectivity service by a hidden name
    // (getSystemService("") is null): the cached state stays false. The availability check answers from
    // the device's connectivity.
    @Test
    public void pollKeepsTheCachedStateAndChecksFollowConnectivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashOverlay.setActivity(activity);

        NetworkStatus.startPolling(activity, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(NetworkStatus.isConnected());
        assertFalse(NetworkStatus.isWifiConnected());

        assertTrue(NetworkStatus.isNetworkAvailable());
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(NetworkStatus.isNetworkAvailable());
    }
}
