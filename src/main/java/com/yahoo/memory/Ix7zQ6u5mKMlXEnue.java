/*
 * Contract for requesting a region by byte capacity and handling a parent-child region pair.
 */
package com.yahoo.memory;

public interface Ix7zQ6u5mKMlXEnue {

  VXcovHlgAIJz9vv2_2 request(long origCapacityBytes);

  void idfHkAizFAuKg1Ji(VXcovHlgAIJz9vv2_2 srcParent, VXcovHlgAIJz9vv2_2 dstChild);

}
