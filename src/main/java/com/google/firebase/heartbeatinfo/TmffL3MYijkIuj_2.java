/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.google.firebase.heartbeatinfo;

public final class TmffL3MYijkIuj_2 {
}
