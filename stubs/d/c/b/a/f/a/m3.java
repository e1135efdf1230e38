// Stand-in for the ads SDK: wraps the listener told of a loaded native ad.
package d.c.b.a.f.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class m3 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public m3(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
