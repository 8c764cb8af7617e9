/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.quarilin.ads.exo.drm;

public final class VXcovHlgAIJz9vv2_2 {
}
