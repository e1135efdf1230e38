// Stand-in for the ads SDK: the view that shows a native ad's media.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.c.b.a.f.a.g3;

public final class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows nothing in this stub; the SDK's MediaView displays the given media.
     */
    public void setMediaContent(g3 content) {
    }
}
