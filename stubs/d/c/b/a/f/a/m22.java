// Stand-in for the ads SDK: its client, m22.j.b.
package d.c.b.a.f.a;

public final class m22 {
    public static final m22 j = new m22();
    public final Object b = new Object();
}
