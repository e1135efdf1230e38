// Stand-in for the ads SDK: the native ad loader, loading through t22.
package d.c.b.a.a;

import android.content.Context;

import d.c.b.a.f.a.t22;

public final class c {
    private final t22 loader;

    public c(Context context, t22 loader) {
        this.loader = loader;
    }

    public void a(d_2 request) {
        loader.load();
    }
}
