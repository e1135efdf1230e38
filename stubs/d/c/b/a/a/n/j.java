// Stand-in for the ads SDK: the type of a loaded native ad.
package d.c.b.a.a.n;

public abstract class j {
}
