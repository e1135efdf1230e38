// Stand-in for the ads SDK: makes the native ad loader for an ad unit id.
package d.c.b.a.f.a;

import android.content.Context;

public final class h22 {
    private final String adUnitId;

    public h22(Object client, Context context, String adUnitId, j9 adapters) {
        this.adUnitId = adUnitId;
    }

    public t22 a(Context context, boolean unused) {
        return new t22(adUnitId);
    }
}
