// Stand-in for the ads SDK: its entry point; initializing tells the listener on the main looper.
package d.c.b.a.f.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.c.b.a.a.q.b;
import d.c.b.a.a.q.c;

public final class t42 {
    private static final t42 INSTANCE = new t42();

    public static t42 a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, c listener) {
        // Context and app id are ignored; no SDK setup happens before the listener is told.
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b()));
    }
}
