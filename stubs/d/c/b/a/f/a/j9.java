// Stand-in for the ads SDK: the mediation adapters (none).
package d.c.b.a.f.a;

public final class j9 {
}
