// Stand-in for the ads SDK: an ad request, made by its builder a.
package d.c.b.a.a;

public final class d_2 {
    public static final class a {
        public d_2 a() {
            return new d_2();
        }
    }
}
