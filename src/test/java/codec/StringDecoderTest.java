package codec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringDecoderTest {

    @Test
    public void handsEachShapeToTheProjectDecoder() {
        assertEquals("", StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x2f, new byte[]{}));
        assertEquals("", StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[]{}, new byte[]{}));
        assertEquals("", StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x2f));
        // The XOR decoder turns data, key and mask back into the UTF-8 text.
        assertEquals("A", StringDecoder.decode(new byte[]{(byte) ('A' ^ 1 ^ 2)}, (byte) 2, new byte[]{1}));
    }
}
