// Stand-in for the ads SDK: the media content of a native ad.
package d.c.b.a.f.a;

public final class g3 {
    public g3(Object media) {
    }
}
