/*
 * A session that is handed over by PA3usqznLuLwT_c5Mv_2: a takes it up, b lets it go; each is given
 * an event dispatcher, which may be null.
 */
package com.quarilin.ads.exo.drm;

public interface e {

	void a(Object eventDispatcher);

	void b(Object eventDispatcher);
}
