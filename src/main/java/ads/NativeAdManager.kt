/*
 * Loads a native ad into the shared AdCache slot and renders it into a container view. loadAd
 * shows the cached ad at once if it has finished loading. Otherwise it starts a new request, at
 * most once per second, and the request's listener gets the same context and container. showAd
 * fills an inflated layout from the cached ad, registers it for clicks and then empties the cache,
 * so each loaded ad is shown once.
 */
package ads

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.update.AdCache
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.renlarex.easyurdu.R

object NativeAdManager {
    /**
     * Epoch milliseconds of the last request that actually started; with 0 the first call always
     * passes the throttle.
     */
    @JvmField
    var lastLoadTime: Long = 0

    @JvmStatic
    fun loadAd(context: Context, adContainer: ViewGroup, adId: String) {
        // An ad still loading also sits in the cache but fails isAdLoaded, so this call falls
        // through to a new, throttled request that replaces it.
        if (AdCache.nativeAd != null && AdCache.nativeAd!!.isAdLoaded) {
            Log.d("FacebookNativeAdManager", "Using cached native ad")
            showAd(context, adContainer, R.layout.fb_native_ad_layout)
        } else {
            val currentTime = System.currentTimeMillis()
            // Allow at most one load request per second
            if (currentTime - lastLoadTime < 1000L) {
                Log.e("TAG_ADS", "Ad load skipped to prevent frequent loading.")
                return
            }
            // Set only when a request really starts. Example: after a request at 5000 ms, a call
            // at 5600 gives 600 and is skipped; a call at 6000 gives 1000, not below 1000, and
            // goes ahead.
            lastLoadTime = currentTime

            val nativeAd = NativeAd(context, adId)
            // Cached before loading finishes, so a later showAd can find it once isAdLoaded turns
            // true.
            AdCache.nativeAd = nativeAd
            val nativeAdListener = FacebookNativeAdListener(context, adContainer)
            nativeAd.loadAd(nativeAd.buildLoadAdConfig()?.withAdListener(nativeAdListener)?.build())
        }
    }

    @JvmStatic
    fun showAd(context: Context, adContainer: ViewGroup, layoutResId: Int) {
        if (AdCache.nativeAd != null && AdCache.nativeAd!!.isAdLoaded) {
            // attachToRoot is false so the view joins the container only after binding; the
            // layout's root must be a NativeAdLayout or the cast throws.
            val adView = LayoutInflater.from(context).inflate(layoutResId, adContainer, false) as NativeAdLayout

            val nativeAd = AdCache.nativeAd!!
            val adMedia: MediaView = adView.findViewById(R.id.native_ad_media)
            val adIcon = adView.findViewById<MediaView>(R.id.native_ad_icon)
            val adTitle = adView.findViewById<TextView>(R.id.native_ad_title)
            val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
            val adBody = adView.findViewById<TextView>(R.id.native_ad_body)
            val adCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)
            val adChoicesContainer = adView.findViewById<LinearLayout>(R.id.ad_choices_container)
            adTitle.text = nativeAd.advertiserName
            adBody.text = nativeAd.adBodyText
            if (nativeAd.hasCallToAction()) {
                adCallToAction.visibility = View.VISIBLE
                adCallToAction.text = nativeAd.adCallToAction
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                adCallToAction.visibility = View.INVISIBLE
            }
            sponsoredLabel.text = nativeAd.sponsoredTranslation
            val adOptionsView = AdOptionsView(adView.context, nativeAd, adView)
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView)


            // Only title, icon and button take clicks; the media view is registered but not in
            // this list.
            val clickableViews = listOf<View>(adTitle, adIcon, adCallToAction)
            nativeAd.registerViewForInteraction(adView, adIcon, adMedia, clickableViews)


            // Clearing the slot makes a repeat showAd log an error and sends the next loadAd to a
            // fresh request.
            AdCache.nativeAd = null
            // Any view already in the container is replaced.
            adContainer.removeAllViews()
            adContainer.addView(adView)
        } else {
            Log.e("FacebookNativeAdManager", "No ad available to show")
        }
    }

}
