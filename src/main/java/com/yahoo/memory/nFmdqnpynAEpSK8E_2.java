/*
 * Argument checks for the region factories.
 */
package com.yahoo.memory;

final class nFmdqnpynAEpSK8E_2 {

  private nFmdqnpynAEpSK8E_2() {
  }

  /**
   * Throws NullPointerException when the array is null.
   */
  static void fKIippMJc0Z9xf8P(final byte[] arr) {
    if (arr == null) {
      throw new NullPointerException("arr");
    }
  }
}
