/*
 * The writable byte region over a ByteBuffer. Offsets count from the start of the region; values
 * are read and written in the region's byte order. Writes land in the wrapped buffer, so a region
 * over a byte array writes into that array.
 */
package com.yahoo.memory;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class R6LPhmNSFsU_2 extends VXcovHlgAIJz9vv2_2 {

  /**
   * The shared empty region.
   */
  static final VXcovHlgAIJz9vv2_2 fKIippMJc0Z9xf8P =
      new R6LPhmNSFsU_2(ByteBuffer.wrap(new byte[0]), ByteOrder.nativeOrder());

  private final ByteBuffer buffer;
  private final ByteOrder byteOrder;
  private Ix7zQ6u5mKMlXEnue handler;

  R6LPhmNSFsU_2(final ByteBuffer buffer, final ByteOrder byteOrder) {
    this.buffer = buffer;
    this.byteOrder = byteOrder;
  }

  // A view over the whole capacity, in the region's order, positioned at offsetBytes.
  private ByteBuffer view(final long offsetBytes) {
    ByteBuffer view = buffer.duplicate().order(byteOrder);
    view.clear();
    view.position((int) offsetBytes);
    return view;
  }

  @Override
  public void KUKGz89qjv72(long offsetBytes, boolean[] dstArray, int dstOffsetBooleans,
      int lengthBooleans) {
    ByteBuffer view = view(0);
    for (int i = 0; i < lengthBooleans; i++) {
      dstArray[dstOffsetBooleans + i] = view.get((int) offsetBytes + i) != 0;
    }
  }

  @Override
  public void FH81_ZIJHEDd45yUF(long offsetBytes, byte[] dstArray, int dstOffsetBytes,
      int lengthBytes) {
    view(offsetBytes).get(dstArray, dstOffsetBytes, lengthBytes);
  }

  @Override
  public void WLrUj(long offsetBytes, char[] dstArray, int dstOffsetChars, int lengthChars) {
    view(offsetBytes).asCharBuffer().get(dstArray, dstOffsetChars, lengthChars);
  }

  @Override
  public void DxLV(long offsetBytes, short[] dstArray, final int dstOffsetShorts,
      final int lengthShorts) {
    view(offsetBytes).asShortBuffer().get(dstArray, dstOffsetShorts, lengthShorts);
  }

  @Override
  public void hKm4iDhs(long offsetBytes, int[] dstArray, final int dstOffsetInts,
      final int lengthInts) {
    view(offsetBytes).asIntBuffer().get(dstArray, dstOffsetInts, lengthInts);
  }

  @Override
  public void XNzmssFp(long offsetBytes, long[] dstArray, final int dstOffsetLongs,
      final int lengthLongs) {
    view(offsetBytes).asLongBuffer().get(dstArray, dstOffsetLongs, lengthLongs);
  }

  @Override
  public void RoMh4sQUY5qHVpA(long offsetBytes, float[] dstArray, final int dstOffsetFloats,
      final int lengthFloats) {
    view(offsetBytes).asFloatBuffer().get(dstArray, dstOffsetFloats, lengthFloats);
  }

  @Override
  public void noWYTN1h(long offsetBytes, double[] dstArray, final int dstOffsetDoubles,
      final int lengthDoubles) {
    view(offsetBytes).asDoubleBuffer().get(dstArray, dstOffsetDoubles, lengthDoubles);
  }

  /**
   * Reads the long at offsetBytes.
   */
  @Override
  public long BfRY184R(long offsetBytes) {
    return view(0).getLong((int) offsetBytes);
  }

  /**
   * Writes one byte.
   */
  @Override
  public void H5HUaiEbMi6w0a9GPN(long offsetBytes, byte value) {
    view(0).put((int) offsetBytes, value);
  }

  @Override
  public void sqOE3(long offsetBytes, double value) {
    view(0).putDouble((int) offsetBytes, value);
  }

  @Override
  public void KrnZH0BFMATJYTcC(long offsetBytes, float value) {
    view(0).putFloat((int) offsetBytes, value);
  }

  /**
   * Writes one long.
   */
  @Override
  public void G0tyLG5JrQs(long offsetBytes, long value) {
    view(0).putLong((int) offsetBytes, value);
  }

  /**
   * Sets the bits of the mask in the byte at offsetBytes.
   */
  @Override
  public void NNCDkJUvvgX(long offsetBytes, byte value) {
    ByteBuffer view = view(0);
    view.put((int) offsetBytes, (byte) (view.get((int) offsetBytes) | value));
  }

  @Override
  public void pSbNHY(long offsetBytes, short value) {
    view(0).putShort((int) offsetBytes, value);
  }

  @Override
  public void rXFNkTs4U4ODk2O(long offsetBytes, boolean value) {
    view(0).put((int) offsetBytes, value ? (byte) 1 : (byte) 0);
  }

  /**
   * The backing array, or null when the buffer has none.
   */
  @Override
  public Object pK() {
    return buffer.hasArray() ? buffer.array() : null;
  }

  /**
   * Zeroes the whole region.
   */
  @Override
  public void ewekG_OO() {
    dM((byte) 0);
  }

  /**
   * A region of capacityBytes from offsetBytes, sharing this region's bytes and order.
   */
  @Override
  public VXcovHlgAIJz9vv2_2 adFvZTDcNdIJkyTCtXcj(long offsetBytes, long capacityBytes) {
    ByteBuffer slice = view(0).slice((int) offsetBytes, (int) capacityBytes);
    return new R6LPhmNSFsU_2(slice, byteOrder);
  }

  /**
   * A region over the same bytes.
   */
  @Override
  public VXcovHlgAIJz9vv2_2 R_UmDuuGqycyVRAD() {
    return new R6LPhmNSFsU_2(buffer.duplicate(), byteOrder);
  }

  /**
   * Clears the bits of the mask in the byte at offsetBytes.
   */
  @Override
  public void p144OT7fP(long offsetBytes, byte value) {
    ByteBuffer view = view(0);
    view.put((int) offsetBytes, (byte) (view.get((int) offsetBytes) & ~value));
  }

  /**
   * Zeroes lengthBytes from offsetBytes.
   */
  @Override
  public void Q85JduOuKIT8p_VXQ(long offsetBytes, long lengthBytes) {
    i3QT6YGIDJP7Ahj(offsetBytes, lengthBytes, (byte) 0);
  }

  /**
   * Fills lengthBytes from offsetBytes with value.
   */
  @Override
  public void i3QT6YGIDJP7Ahj(long offsetBytes, long lengthBytes, byte value) {
    ByteBuffer view = view(0);
    for (long i = 0; i < lengthBytes; i++) {
      view.put((int) (offsetBytes + i), value);
    }
  }

  @Override
  public void h98sYEC44bIbC9lfr(long offsetBytes, int value) {
    view(0).putInt((int) offsetBytes, value);
  }

  @Override
  public void VCcKCW(long offsetBytes, char value) {
    view(0).putChar((int) offsetBytes, value);
  }

  /**
   * Fills the whole region with value.
   */
  @Override
  public void dM(byte value) {
    i3QT6YGIDJP7Ahj(0, buffer.capacity(), value);
  }

  @Override
  public void ZOnhfYMxW8s(Ix7zQ6u5mKMlXEnue handler) {
    this.handler = handler;
  }

  @Override
  public Ix7zQ6u5mKMlXEnue Zw() {
    return handler;
  }

  @Override
  public ByteBuffer lduKkEVcJkOUWImkggT() {
    return buffer;
  }
}
