/*
 * Overrides b's method a(int) with an empty body, ignoring the int passed.
 */
package app.listeners;

public final class SilentAdFailureListener extends d.c.b.a.a.b {

	@Override
	public final void a(int errorCode) {
	}
}
