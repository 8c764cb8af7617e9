/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.google.firebase.heartbeatinfo;

public final class VXcovHlgAIJz9vv2_2 {
}
