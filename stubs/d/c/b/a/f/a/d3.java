// Stand-in for the ads SDK: the loaded native ad. Its headline is the ad unit id it was loaded for;
// it has no icon, media or other fields.
package d.c.b.a.f.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class d3 extends UnifiedNativeAd {
    public final d3 a = this;
    public Image c;
    private final String headline;

    public d3(String headline) {
        this.headline = headline;
    }

    public String b() throws RemoteException {
        return headline;
    }

    public Object L0() throws RemoteException {
        return null;
    }

    public void destroy() throws RemoteException {
    }

    public static final class Image {
        public Drawable b_3;
    }
}
