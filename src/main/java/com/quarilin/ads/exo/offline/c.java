/*
 * A download; c_2 is an event about it.
 */
package com.quarilin.ads.exo.offline;

public final class c {

	public static final class c_2 {
	}
}
