/*
 * Declares one static method taking an event, a download and a helper; its body performs no
 * action.
 */
package com.quarilin.ads.exo.offline;

public final class VXcovHlgAIJz9vv2_2 {

	public static void idfHkAizFAuKg1Ji(final c.c_2 event,
							 final c download,
							 final b helper){}
}
