// Stand-in for the ads SDK: the status handed on when the SDK is initialized.
package d.c.b.a.a.q;

public final class b {
}
