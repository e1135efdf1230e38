/*
 * Fills a freshly inflated native ad layout from a loaded ad and swaps it into the activity's ad
 * frame. Each time an ad arrives, the ad the activity still holds is destroyed and the new one is
 * stored in its place. The layout's child views are then mapped onto the ad view's asset slots,
 * and each asset is copied into its view or that view is hidden. Finally the ad is registered with
 * the view, and the frame's contents are replaced.
 */
package app.listeners

import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.dralazo.xndr.R
import com.dralazo.xndr.activities.InitialActivity
import d.c.b.a.b.l.d_2
import d.c.b.a.f.a.d3
import d.c.b.a.f.a.g3

class NativeAdBinder(private val activity: InitialActivity) : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    override fun onUnifiedNativeAdLoaded(unifiedNativeAd: UnifiedNativeAd) {
        val unifiedNativeAdView: UnifiedNativeAdView =
            activity.layoutInflater.inflate(R.layout.ad_unified, null) as UnifiedNativeAdView
        // Release the ad that was shown before this one
        val previousAd = activity.nativeAd
        if (previousAd != null) {
            try {
                (previousAd as d3).a.destroy()
            } catch (e: RemoteException) {
                d_2.c("", e)
            }
        }
        activity.nativeAd = unifiedNativeAd
        // This must be set before setMediaContent below, which reaches the media view through this
        // same property.
        unifiedNativeAdView.mediaView = unifiedNativeAdView.findViewById(R.id.ad_media)

        with(unifiedNativeAdView) {
            headlineView = findViewById(R.id.ad_headline)
            bodyView = findViewById(R.id.ad_body)
            callToActionView = findViewById(R.id.ad_call_to_action)
            iconView = findViewById(R.id.ad_app_icon)
            priceView = findViewById(R.id.ad_price)
            starRatingView = findViewById(R.id.ad_stars)
            storeView = findViewById(R.id.ad_store)
            advertiserView = findViewById(R.id.ad_advertiser)
        }
        val headlineTextView = unifiedNativeAdView.headlineView as TextView
        val adImpl = unifiedNativeAd as d3
        // If reading the headline throws RemoteException, the exception goes to d_2.c and the view
        // gets null text, so the remaining assets are still bound.
        headlineTextView.text = try {
            adImpl.a.b()
        } catch (e: RemoteException) {
            d_2.c("", e)
            null
        }

        unifiedNativeAdView.mediaView.setMediaContent(
            try {
                // Media content is built only when L0() returns non-null; a null result or a
                // RemoteException passes null to setMediaContent.
                if (adImpl.a.L0() != null) g3(adImpl.a.L0()) else null
            } catch (e: RemoteException) {
                d_2.c("", e)
                null
            }
        )

        // Missing text assets are made INVISIBLE, which keeps their layout space so neighbouring
        // views do not shift; only the icon below uses GONE and collapses.
        when {
            unifiedNativeAd.body == null -> unifiedNativeAdView.bodyView.visibility =
                View.INVISIBLE
            else -> {
                unifiedNativeAdView.bodyView.visibility = View.VISIBLE
                (unifiedNativeAdView.bodyView as TextView).text = unifiedNativeAd.body
            }
        }

        when {
            unifiedNativeAd.callToAction == null -> unifiedNativeAdView.callToActionView.visibility =
                View.INVISIBLE
            else -> {
                unifiedNativeAdView.callToActionView.visibility = View.VISIBLE
                (unifiedNativeAdView.callToActionView as Button).text = unifiedNativeAd.callToAction
            }
        }

        when {
            // Presence of the icon is judged by adImpl.c rather than by the public icon getter,
            // and the drawable is taken from that same object.
            adImpl.c == null -> unifiedNativeAdView.iconView.visibility = View.GONE
            else -> {
                (unifiedNativeAdView.iconView as ImageView).setImageDrawable(adImpl.c!!.b_3)
                unifiedNativeAdView.iconView.visibility = View.VISIBLE
            }
        }

        when {
            unifiedNativeAd.price == null -> unifiedNativeAdView.priceView.visibility = View.INVISIBLE
            else -> {
                unifiedNativeAdView.priceView.visibility = View.VISIBLE
                (unifiedNativeAdView.priceView as TextView).text = unifiedNativeAd.price
            }
        }

        when {
            unifiedNativeAd.store == null -> unifiedNativeAdView.storeView.visibility = View.INVISIBLE
            else -> {
                unifiedNativeAdView.storeView.visibility = View.VISIBLE
                (unifiedNativeAdView.storeView as TextView).text = unifiedNativeAd.store
            }
        }

        when {
            // starRating is a Double, so it is converted to Float for RatingBar.rating.
            unifiedNativeAd.starRating == null -> unifiedNativeAdView.starRatingView.visibility =
                View.INVISIBLE
            else -> {
                (unifiedNativeAdView.starRatingView as RatingBar).rating =
                    unifiedNativeAd.starRating!!.toFloat()
                unifiedNativeAdView.starRatingView.visibility = View.VISIBLE
            }
        }

        when {
            unifiedNativeAd.advertiser == null -> unifiedNativeAdView.advertiserView.visibility =
                View.INVISIBLE
            else -> {
                (unifiedNativeAdView.advertiserView as TextView).text = unifiedNativeAd.advertiser
                unifiedNativeAdView.advertiserView.visibility = View.VISIBLE
            }
        }

        // This runs after every asset view has been assigned and filled, so the ad is registered
        // with a fully populated view.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd)

        val vc: VideoController = unifiedNativeAd.videoController
        // Video lifecycle callbacks are attached only when the ad carries video content.
        if (vc.hasVideoContent()) vc.setVideoLifecycleCallbacks(AdListenerAdapter())

        with(activity.findCachedView(R.id.ad_frame) as FrameLayout) {
            // Clearing the frame first means it holds only the newest ad view rather than stacking
            // one view per loaded ad.
            removeAllViews()
            addView(unifiedNativeAdView)
        }
    }
}
