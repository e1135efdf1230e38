// Stand-in for the ads SDK: the native ad loader. It loads no network: on the main looper it hands its
// listener one ad whose headline is the ad unit id.
package d.c.b.a.f.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class t22 {
    private final String adUnitId;
    private m3 listener;

    t22(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(m3 listener) throws RemoteException {
        this.listener = listener;
    }

    public void a(w0 options) throws RemoteException {
    }

    /**
     * Ignored here, so no ad event ever reaches this listener, unlike the ads SDK.
     */
    public void a(o12 adListener) throws RemoteException {
    }

    public t22 w0() throws RemoteException {
        return this;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.a.onUnifiedNativeAdLoaded(new d3(adUnitId)));
    }
}
