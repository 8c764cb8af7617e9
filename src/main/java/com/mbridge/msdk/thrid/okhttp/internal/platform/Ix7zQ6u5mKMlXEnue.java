/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.mbridge.msdk.thrid.okhttp.internal.platform;

public final class Ix7zQ6u5mKMlXEnue {
}
