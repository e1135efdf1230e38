// Stand-in for the ads SDK: wraps the options of a native ad loader.
package d.c.b.a.f.a;

import d.c.b.a.a.n.c;

public final class w0 {
    /**
     * The options are dropped here, so they never shape the loaded ad.
     */
    public w0(c options) {
    }
}
