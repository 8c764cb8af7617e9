/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.quarilin.ads.exo.metadata.scte35;

public final class Ix7zQ6u5mKMlXEnue {
}
