/*
 * Builds JSON with JsonWrapper's chained put, including a nested object, turns it into text, and
 * parses it back with the string constructor, checking each typed getter. Text that is not JSON is
 * expected to give an empty wrapper instead of an exception.
 */
package melmeLor.commandSupportBuild.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonWrapperTest {

    @Test
    public void roundTripsThroughItsText() {
        JsonWrapper inner = new JsonWrapper().put("n", 3);
        // Each put returns the wrapper itself, so the calls chain; the nested value is passed as
        // the inner JSONObject.
        String text = new JsonWrapper().put("s", "v").put("i", 7).put("l", 9L).put("d", 1.5)
                .put("o", inner.getJsonObject()).getJsonObject().toString();

        JsonWrapper back = new JsonWrapper(text);
        assertEquals("v", back.getString("s"));
        assertEquals(7, back.getInt("i"));
        assertEquals(9L, back.getLong("l"));
        // 1.5 is exact in binary, so a delta of 0.0 is enough.
        assertEquals(1.5, back.getDouble("d"), 0.0);
        assertEquals(3, back.getWrapper("o").getInt("n"));
    }

    @Test
    public void badTextGivesAnEmptyObject() {
        assertTrue(new JsonWrapper("{not json").isEmpty());
    }
}
