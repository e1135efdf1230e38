/*
 * Implements c with an empty a(b) that ignores its argument. InitialActivity passes the shared
 * INSTANCE to t42.
 */
package com.dralazo.xndr.activities;

import d.c.b.a.a.q.b;
import d.c.b.a.a.q.c;

public final class InitializationListener implements c {
	
    @Override
    public final void a(b status) {
    }
	
	public static final InitializationListener INSTANCE = new InitializationListener();
}
