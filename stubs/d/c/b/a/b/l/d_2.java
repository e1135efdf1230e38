// Stand-in for the ads SDK: its logger.
package d.c.b.a.b.l;

import android.util.Log;

public final class d_2 {
    public static void c(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void d(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
