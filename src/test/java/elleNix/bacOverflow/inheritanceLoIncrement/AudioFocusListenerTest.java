/*
 * Checks that the audio-focus listener the activity registers passes each change to the engine
 * thread; the test draws the listener from the shadow AudioManager's last focus request and sends
 * gain and then three kinds of loss.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioFocusListenerTest {

    @Test
    public void eachFocusChangeReachesTheEngineWithItsCode() throws Exception {
        EngineTestActivity activity = Robolectric.buildActivity(EngineTestActivity.class).setup().get();
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The activity made this request during setup; the shadow keeps the last request so the
        // test can call the very same listener.
        AudioManager.OnAudioFocusChangeListener listener = shadowOf(audioManager).getLastAudioFocusRequest().listener;

        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        activity.drainEngine();
        // After a drain, gain has set memberwiseScList's state and the losses have cleared it.
        assertTrue(memberwiseScList.getState());
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        activity.drainEngine();
        assertFalse(memberwiseScList.getState());

        // The codes arrive in order: gain as 0 and the three losses as 1, 2 and 3.
        assertEquals(Arrays.asList("prOptionDatabase.liteImplement(0)", "prOptionDatabase.liteImplement(1)",
                "prOptionDatabase.liteImplement(2)", "prOptionDatabase.liteImplement(3)"), EngineTestActivity.engineCalls());
    }
}
