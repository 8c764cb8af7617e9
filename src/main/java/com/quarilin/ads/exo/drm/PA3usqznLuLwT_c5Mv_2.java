/*
 * Offers two static helpers over sessions of type e: one always returns false, the other hands
 * control between two sessions.
 */
package com.quarilin.ads.exo.drm;

import androidx.annotation.Nullable;

public final class PA3usqznLuLwT_c5Mv_2 {

	public static boolean idfHkAizFAuKg1Ji(final e session) {return false;}

	// Hands over from the previous session to the new one: a(null) on the new, b(null) on the previous.
	public static void U7W_N8y(@Nullable final e prevSession,
						@Nullable final e newSession) {
		// The same reference on both sides, including both null, means no handover.
		if (prevSession == newSession) {
			return;
		}
		if (newSession != null) {
			newSession.a(null);
		}
		if (prevSession != null) {
			prevSession.b(null);
		}
	}
}
