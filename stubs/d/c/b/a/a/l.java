// Stand-in for the ads SDK: the video options of a native ad, made by their builder a.
package d.c.b.a.a;

public final class l {
    public l(a builder, Object extra) {
    }

    public static final class a {
        public boolean a = true;
    }
}
