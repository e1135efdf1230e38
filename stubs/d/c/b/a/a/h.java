// Stand-in for the ads SDK: the interstitial ad. It loads no network; it answers on the main looper:
// loaded, it says so; shown, it says closed.
package d.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class h {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private b listener;

    public h(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(b listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        handler.post(() -> listener.d());
    }

    public void a() {
        handler.post(() -> listener.a());
    }
}
