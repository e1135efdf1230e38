// Stand-in for the ads SDK: k.a, the callbacks of a video ad's lifecycle.
package d.c.b.a.a;

public final class k {
    public abstract static class a {
        public void a() {
        }
    }
}
