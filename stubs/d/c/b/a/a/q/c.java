// Stand-in for the ads SDK: the listener told when the SDK is initialized.
package d.c.b.a.a.q;

public interface c {
    void a(b status);
}
