/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.unity3d.ads.core.data.datasource;

public final class Ix7zQ6u5mKMlXEnue {
}
