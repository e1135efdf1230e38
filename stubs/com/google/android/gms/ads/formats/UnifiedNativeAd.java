// Stand-in for the ads SDK: a native ad; the stand-in's ads have no body, call to action, price, store,
// rating or advertiser.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import d.c.b.a.a.n.j;

public abstract class UnifiedNativeAd extends j {
    private final VideoController videoController = new VideoController();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
