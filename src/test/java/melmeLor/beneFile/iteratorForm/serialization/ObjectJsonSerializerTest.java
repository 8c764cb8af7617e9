package melmeLor.beneFile.iteratorForm.serialization;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectJsonSerializerTest {

    // The getter-name prefix is a hidden string (""), so no getter is found and no field is written.
    @Test
    public void toJsonFindsNoGetterUnderTheHiddenPrefix() {
        PayloadInfo payload = new PayloadInfo();
        payload.setTitle("t");
        assertEquals("{}", ObjectJsonSerializer.toJson(payload));
    }

    public static class Counted {
        private final int count = 7;

        public int Count() {
            return count;
        }
    }

    // A getter under the (empty) prefix that returns a number is written as its text.
    @Test
    public void aNumberFromAGetterIsWrittenAsText() {
        assertEquals("{\"count\":\"7\"}", ObjectJsonSerializer.toJson(new Counted()));
    }
}
