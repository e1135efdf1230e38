/*
 * Overrides k.a's no-argument method a() with an empty body, so calling it does nothing.
 */
package app.listeners;

import d.c.b.a.a.k;

public final class AdListenerAdapter extends k.a {

	@Override
	public final void a() {
	}
}
