// Stand-in for the ads SDK: the video of a native ad (the stand-in's ads have none).
package com.google.android.gms.ads;

import d.c.b.a.a.k;

public final class VideoController {
    /**
     * Always false in this stub; the SDK's controller reports whether the ad has video.
     */
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(k.a callbacks) {
    }
}
