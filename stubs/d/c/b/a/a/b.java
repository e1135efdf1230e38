// Stand-in for the ads SDK: the ad listener (a: closed, a(int): failed to load, d: loaded, l: left the app).
package d.c.b.a.a;

public class b {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void l() {
    }
}
