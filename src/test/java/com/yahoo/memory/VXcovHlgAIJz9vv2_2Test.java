/*
 * Checks VXcovHlgAIJz9vv2_2 over a plain byte array. A long written little-endian at offset 8
 * reads back whole and leaves its low byte, 8, at arr[8]. Bytes copy out through
 * FH81_ZIJHEDd45yUF, pK returns the array that was passed in, and a region starting at 8 sees the
 * same long at its own offset 0. A second test expects an empty array and a zero size to give the
 * same instance, and a read-only ByteBuffer to be refused with fKIippMJc0Z9xf8P_2.
 */
package com.yahoo.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class VXcovHlgAIJz9vv2_2Test {

    @Test
    public void wrapsAnArrayAndReadsBackWhatItWrites() {
        byte[] arr = new byte[16];
        VXcovHlgAIJz9vv2_2 mem = VXcovHlgAIJz9vv2_2.DCvGMzFqPsXres9(arr, ByteOrder.LITTLE_ENDIAN);
        mem.G0tyLG5JrQs(8, 0x0102030405060708L);
        mem.H5HUaiEbMi6w0a9GPN(0, (byte) 7);

        assertEquals(0x0102030405060708L, mem.BfRY184R(8));
        assertEquals(8, arr[8]);
        byte[] back = new byte[2];
        mem.FH81_ZIJHEDd45yUF(0, back, 0, 2);
        assertArrayEquals(new byte[]{7, 0}, back);
        assertSame(arr, mem.pK());

        // A region reads the same bytes from its own start.
        assertEquals(0x0102030405060708L, mem.adFvZTDcNdIJkyTCtXcj(8, 8).BfRY184R(0));
    }

    @Test
    public void emptySourcesShareOneRegionAndReadOnlyBuffersAreRefused() {
        assertSame(VXcovHlgAIJz9vv2_2.QKgN1dOyHJ5jhxPuEzg(new byte[0]), VXcovHlgAIJz9vv2_2.aVXPTFk(0));
        try {
            VXcovHlgAIJz9vv2_2.uhwq1fDp5_bc89N(ByteBuffer.allocate(0).asReadOnlyBuffer());
            throw new AssertionError();
        } catch (fKIippMJc0Z9xf8P_2 expected) {
        }
    }
}
