/*
 * A helper handed along with a download event.
 */
package com.quarilin.ads.exo.offline;

public final class b {
}
