// Stand-in for the ads SDK: the options of a native ad, made by their builder a.
package d.c.b.a.a.n;

import d.c.b.a.a.l;

public final class c {
    public static final class a {
        public l e;

        public c a() {
            return new c();
        }
    }
}
