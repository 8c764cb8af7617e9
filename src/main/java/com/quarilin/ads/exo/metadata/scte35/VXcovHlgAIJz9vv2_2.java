/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.quarilin.ads.exo.metadata.scte35;

public final class VXcovHlgAIJz9vv2_2 {
}
