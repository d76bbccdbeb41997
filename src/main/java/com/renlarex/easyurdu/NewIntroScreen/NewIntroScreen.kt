/*
 * Shows the onboarding pager with a native ad card below it. onCreate binds the layout and
 * prepares NativeAdCache. It requests the intro ad only when none is cached, wires the pager to
 * its adapter and dots indicator, and draws the ad right away if one is already cached.
 * displayNativeAd first widens the ad area through the guideline. It then collapses the area for
 * premium users, or inflates and fills a NativeAdView from NativeAdCache.introNativeAd. Page
 * changes and the Next button are handled by separate callback objects that receive this activity.
 */
package com.renlarex.easyurdu.NewIntroScreen

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.renlarex.easyurdu.R
import com.renlarex.easyurdu.databinding.NewIntroBinding
import com.google.android.gms.ads.nativead.NativeAdView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import app.adapters.IntroPagerAdapter
import app.ads.NativeAdHelper
import app.listeners.DialogOrIntroClickListener
import app.network.NetworkChecker
import app.pager.ViewPagerCallback
import app.sessions.SessionEventHandler
import app.adcache.NativeAdCache

class NewIntroScreen : AppCompatActivity() {

    companion object {
        /**
         * Page index used only when the activity is created fresh, not when it is restored.
         */
        const val INITIAL_PAGE = 0
    }

    lateinit var binding: NewIntroBinding
    lateinit var viewPager: ViewPager2
    /**
     * Nullable and assigned in onCreate, so calls on it go through a safe call.
     */
    var dotsIndicator: DotsIndicator? = null

    /**
     * Moves the guideline to 53% of the parent and shows the card. Assigning layoutParams back is
     * what makes the layout apply the new percent.
     */
    fun expandAdArea() {
        val params = binding.guideline.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = 0.53f
        binding.guideline.layoutParams = params
        binding.cardView.visibility = View.VISIBLE
    }

    /**
     * Moves the guideline to 90% and uses GONE, so the hidden card takes no space.
     */
    fun collapseAdArea() {
        val params = binding.guideline.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = 0.9f
        binding.guideline.layoutParams = params
        binding.cardView.visibility = View.GONE
    }

    /** -----------------------------------------------------------------------------
     * *  Shows the Native Ad
     * */
    fun displayNativeAd() {
        //region Ads
        expandAdArea()
        // The ad area is expanded before this check. For premium users it is then collapsed
        // again, so no blank card space is left.
        if (!NativeAdHelper.isPremium) {
            // With no cached ad nothing is drawn, and the area stays expanded from the call above.
            if (NativeAdCache.introNativeAd != null) {
                val frameLayout = binding.adsPlaceHolder
                if (NativeAdCache.introNativeAd == null) {
                    frameLayout.visibility = View.GONE
                    return
                }
                frameLayout.visibility = View.VISIBLE
                try {
                    val nativeAd = NativeAdCache.introNativeAd
                    if (nativeAd != null) {
                        // Inflated with a null root, so the new view has no parent. The cast fails
                        // and is caught below if the layout root is not a NativeAdView.
                        val adView = LayoutInflater.from(this).inflate(R.layout.custom_native_ad, null) as NativeAdView

                        // Detaches the view if it has a parent, because addView throws for a child
                        // that already has one.
                        val parent = adView.parent as ViewGroup?
                        parent?.removeView(adView)

                        // Clearing first means a repeated call replaces the earlier ad view
                        // instead of stacking a second one.
                        frameLayout.removeAllViews()
                        frameLayout.addView(adView)

                        // Asset views are registered on the NativeAdView before setNativeAd so the
                        // ad can be bound to them.
                        adView.mediaView = adView.findViewById(R.id.media_view)
                        // Populate the Native Ad View
                        adView.headlineView = adView.findViewById(R.id.primary)
                        adView.bodyView = adView.findViewById(R.id.secondary);
                        adView.callToActionView = adView.findViewById(R.id.cta)
                        adView.iconView = adView.findViewById(R.id.icon)
                        adView.headlineView?.let {
                            (it as TextView).text = nativeAd.headline;
                            // A TextView scrolls as a marquee only while it is selected.
                            it.isSelected = true
                        }
                        adView.bodyView?.let {
                            if (nativeAd.body == null) {
                                // INVISIBLE keeps the body's space in the layout, while the
                                // missing CTA and icon below use GONE and free theirs.
                                it.visibility = View.INVISIBLE;
                            } else {
                                it.visibility = View.VISIBLE;
                                (it as TextView).text = nativeAd.body;
                            }
                        }
                        adView.callToActionView?.let {
                            if (nativeAd.callToAction == null) {
                                it.visibility = View.GONE
                            } else {
                                it.visibility = View.VISIBLE;
                                (it as Button).text = nativeAd.callToAction
                            }

                        }
                        adView.iconView?.let {
                            if (nativeAd.icon == null) {
                                it.visibility = View.GONE;
                            } else {
                                (it as ImageView).setImageDrawable(
                                    nativeAd.icon?.drawable
                                );
                                it.visibility = View.VISIBLE;
                            }

                        }

                        // The advertiser view ends up hidden in every case; its text is only set
                        // when the ad has an advertiser.
                        adView.advertiserView?.let {
                            if (nativeAd.advertiser != null) {
                                (it as TextView).text = nativeAd.advertiser;
                            }

                            it.visibility = View.GONE;
                        }

                        // Set the Native ad.
                        adView.setNativeAd(nativeAd)
                    }
                } catch (e: Exception) {
                    // Any failure is only logged, and the placeholder stays visible with whatever
                    // was added before the error.
                    Log.d("TAG_INTRO_1_NATIVE_ ", "displayNativeAd: ${e.message}")
                }
            }
        } else {
            // premium users get no ad
            collapseAdArea()
        }
        //endregion
    }

    /** -----------------------------------------------------------------------------
     * *  Initializes the View to be shown
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //  binding the view
        binding = NewIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //  initializing the Dots Indicator
        dotsIndicator = binding.dotsIndicator

        //region hide title bar
        supportActionBar?.hide()
        //endregion

        //  preparing the Task Result
        NativeAdCache.prepare(this)

        //  initializing the Pager View
        viewPager = binding.viewPager

        //  loading the Native Ad
        if(NativeAdCache.introNativeAd == null) {
            // A request goes out only when the cache is empty; the premium flag and the current
            // connectivity are passed along with it.
            NativeAdHelper(21).loadIntroAd(
                activity = this,
                adUnitId = getString(R.string.NativeInOnboarding),
                isPremium = NativeAdHelper.isPremium,
                isInternetConnected = NetworkChecker.isConnected(this),
                callback = SessionEventHandler(1, this)
            )
        }

        //  preparing the view pager
        val adapter = IntroPagerAdapter(
            context = this,
            completeSetListener = this
        )
        // The adapter gets this activity as its completeSetListener.
        viewPager.adapter = adapter

        //  binding the Dots Indicator with the View Pager
        dotsIndicator?.let {
            it.setViewPager2(viewPager)
        }

        //  set the initial page
        if (savedInstanceState == null) {
            // Skipped on recreation, so the page ViewPager2 restored is not reset to the first
            // page.
            viewPager.setCurrentItem(INITIAL_PAGE)
        }

        //  displaying the Native Ad
        if(NativeAdCache.introNativeAd != null) {
            // If no ad is cached when this line runs, nothing is drawn here.
            displayNativeAd()
        }

        //  preparing to executed up actions upon change of page changes
        viewPager.registerOnPageChangeCallback(
            ViewPagerCallback(3, this)
        )

        //  preparing the click event for the Next Button
        binding.nextButton.setOnClickListener(
            DialogOrIntroClickListener(this, 1, adapter)
        )
    }
}
