/*
 * Abstract base for writable byte regions, with static factories that wrap a byte array, a new
 * zeroed array or a writable ByteBuffer. Every factory returns the one static
 * R6LPhmNSFsU_2.fKIippMJc0Z9xf8P instance for a zero-length source instead of building a new
 * object. Otherwise it wraps the buffer in an R6LPhmNSFsU_2. The abstract methods copy ranges into
 * primitive arrays, write single values at byte offsets, and give access to slicing, the backing
 * buffer and a handler.
 */
package com.yahoo.memory;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class VXcovHlgAIJz9vv2_2 extends U7W_N8y_2 {

  /**
   * ByteBuffer.wrap shares arr rather than copying it, and byteOrder is passed to R6LPhmNSFsU_2 as
   * given.
   */
  public static VXcovHlgAIJz9vv2_2 DCvGMzFqPsXres9(final byte[] arr, final ByteOrder byteOrder) {
    nFmdqnpynAEpSK8E_2.fKIippMJc0Z9xf8P(arr);
    // An empty array yields the shared empty instance, so byteOrder is ignored when the length is
    // zero.
    if (arr.length == 0) { return R6LPhmNSFsU_2.fKIippMJc0Z9xf8P; }
    ByteBuffer buffer = ByteBuffer.wrap(arr);
    return new R6LPhmNSFsU_2(buffer, byteOrder);
  }

  /**
   * Same as DCvGMzFqPsXres9 but always uses the platform's native byte order.
   */
  public static VXcovHlgAIJz9vv2_2 QKgN1dOyHJ5jhxPuEzg(final byte[] arr) {
    nFmdqnpynAEpSK8E_2.fKIippMJc0Z9xf8P(arr);
    if (arr.length == 0) { return R6LPhmNSFsU_2.fKIippMJc0Z9xf8P; }
    ByteBuffer buffer = ByteBuffer.wrap(arr);
    return new R6LPhmNSFsU_2(buffer, ByteOrder.nativeOrder());
  }

  /**
   * Allocates a new zero-filled array. For example, 16 gives a 16-byte region in native order, and
   * a negative value makes the allocation throw NegativeArraySizeException.
   */
  public static VXcovHlgAIJz9vv2_2 aVXPTFk(final int capacityBytes) {
    if (capacityBytes == 0) { return R6LPhmNSFsU_2.fKIippMJc0Z9xf8P; }
    ByteBuffer buffer = ByteBuffer.wrap(new byte[capacityBytes]);
    return new R6LPhmNSFsU_2(buffer, ByteOrder.nativeOrder());
  }

  /**
   * Rejects read-only buffers first, so even an empty read-only buffer throws instead of returning
   * the shared empty instance.
   */
  public static VXcovHlgAIJz9vv2_2 uhwq1fDp5_bc89N(final ByteBuffer byteBuf) {
    if (byteBuf.isReadOnly()) {
      throw new fKIippMJc0Z9xf8P_2("ByteBuffer is read-only.");
    }
    // Emptiness is judged by capacity, not by position or limit, so a buffer with capacity 8 and
    // limit 0 is still wrapped.
    if (byteBuf.capacity() == 0) { return R6LPhmNSFsU_2.fKIippMJc0Z9xf8P; }
    return new R6LPhmNSFsU_2(byteBuf, ByteOrder.nativeOrder());
  }

  public abstract void KUKGz89qjv72(long offsetBytes, boolean[] dstArray, int dstOffsetBooleans,
      int lengthBooleans);

  public abstract void FH81_ZIJHEDd45yUF(long offsetBytes, byte[] dstArray, int dstOffsetBytes,
      int lengthBytes);

  public abstract void WLrUj(long offsetBytes, char[] dstArray, int dstOffsetChars,
      int lengthChars);

  public abstract void DxLV(long offsetBytes, short[] dstArray,
      final int dstOffsetShorts, final int lengthShorts);

  public abstract void hKm4iDhs(long offsetBytes, int[] dstArray, final int dstOffsetInts,
      final int lengthInts);

  public abstract void XNzmssFp(long offsetBytes, long[] dstArray, final int dstOffsetLongs,
      final int lengthLongs);

  public abstract void RoMh4sQUY5qHVpA(long offsetBytes, float[] dstArray, final int dstOffsetFloats,
      final int lengthFloats);

  public abstract void noWYTN1h(long offsetBytes, double[] dstArray,
      final int dstOffsetDoubles, final int lengthDoubles);

  public abstract long BfRY184R(long offsetBytes);

  public abstract void H5HUaiEbMi6w0a9GPN(long offsetBytes, byte value);

  public abstract void sqOE3(long offsetBytes, double value);

  public abstract void KrnZH0BFMATJYTcC(long offsetBytes, float value);

  public abstract void G0tyLG5JrQs(long offsetBytes, long value);

  public abstract void NNCDkJUvvgX(long offsetBytes, byte value);

  public abstract void pSbNHY(long offsetBytes, short value);

  public abstract void rXFNkTs4U4ODk2O(long offsetBytes, boolean value);

  public abstract Object pK();

  public abstract void ewekG_OO();

  public abstract VXcovHlgAIJz9vv2_2 adFvZTDcNdIJkyTCtXcj(long offsetBytes, long capacityBytes);

  public abstract VXcovHlgAIJz9vv2_2 R_UmDuuGqycyVRAD();

  public abstract void p144OT7fP(long offsetBytes, byte value);

  public abstract void Q85JduOuKIT8p_VXQ(long offsetBytes, long value);

  public abstract void i3QT6YGIDJP7Ahj(long offsetBytes, long lengthBytes, byte value);

  public abstract void h98sYEC44bIbC9lfr(long offsetBytes, int value);

  public abstract void VCcKCW(long offsetBytes, char value);

  public abstract void dM(byte value);

  public abstract void ZOnhfYMxW8s(Ix7zQ6u5mKMlXEnue handler);

  public abstract Ix7zQ6u5mKMlXEnue Zw();

  public abstract ByteBuffer lduKkEVcJkOUWImkggT();

}
