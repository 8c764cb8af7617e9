/*
 * Checks that a message sent from a background thread reaches a registered listener on the main
 * thread, once the main looper runs.
 */
package melmeLor.beneFile.iteratorForm.onlineFiePrefix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageDispatcherTest {

    @Test
    public void deliversMessagesOnTheMainThread() throws Exception {
        List<String> received = new ArrayList<>();
        // Records the code, the data and whether the call ran on the main looper.
        MessageListener listener = (code, data) ->
                received.add(code + " " + data + " " + (Looper.myLooper() == Looper.getMainLooper()));
        MessageDispatcher.getInstance().addListener(listener);

        Thread sender = new Thread(() -> MessageDispatcher.getInstance().sendMessage(MessageCodes.CODE_3, "x"));
        sender.start();
        sender.join();
        // The listener has only run once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one delivery: code 3, data x, on the main thread.
        assertEquals(Arrays.asList("3 x true"), received);
        // Removed so that the shared dispatcher doesn't carry this listener into other tests.
        MessageDispatcher.getInstance().removeListener(listener);
    }
}
