// Stand-in for the ads SDK: wraps the ad listener of a native ad loader.
package d.c.b.a.f.a;

import d.c.b.a.a.b;

public final class o12 {
    /**
     * The listener is dropped here, so it is never told of ad events.
     */
    public o12(b listener) {
    }
}
