/*
 * Loads Google Mobile Ads native ads and interstitials into shared static slots (the NativeAdCache
 * fields and BackInterstitial.loadedAd), and later binds a cached native ad into a NativeAdView
 * inflated into a caller's FrameLayout. Each load runs the same guard chain first, and a failing
 * guard is reported to a NativeAdCallback. The loader then writes the ad into its slot, and the
 * display methods read that slot at some later point, so a display call made before its load
 * finishes just hides the frame. The Context constructor reads the premium flag into the companion
 * and starts one shared BillingClient. The other overrides are small helpers: stack-trace
 * trimming, binder wrapping, tab-indicator bounds and media data sources.
 */
package app.ads

import E2.l_2

import K1.E_2
import K1.p_2

import P2.g

import P3.A_2

import Z3.j_2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.IBinder
import android.os.ParcelFileDescriptor
import android.text.Spannable
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import app.adcache.NativeAdCache
import app.adconfig.NativeAdCallback
import app.adconfig.NativeAdSize
import app.billing.BillingSetupListener
import app.nativead.NativeAdFailureHandler
import app.purchases.PurchasesUpdateListener
import app.support.SharedHelper

import com.renlarex.easyurdu.R
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.tabs.TabLayout

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import l3.I0_2
import l3.J0_2
import l3.K0_2
import ads.BackInterstitial

/**
 * kind is fixed at construction: the Context constructor sets 20,
 * and get() branches on it.
 */
class NativeAdHelper(@JvmField val kind: Int) : B.c_2, z2.b_2, H4.a_2, p_2, E_2, X1.c_2, k3.c_2, g {

    /**
     * Each construction reads the premium preference into the companion isPremium, defaulting to
     * false, so the most recently constructed helper sets the shared value. The billing client
     * also lives in the companion, so a construction that finds it already set skips billing setup
     * entirely.
     */
    constructor(context: Context) : this(20) {
        // SharedHelper.instance is created lazily under the class lock, so two threads cannot both
        // build one. The second block below repeats the same check and finds the instance already
        // set unless something cleared it in between.
        synchronized(SharedHelper::class.java) {
            if (SharedHelper.instance == null) {
                SharedHelper.instance = SharedHelper(context)
            }
        }
        val premiumHelper = SharedHelper.instance
        // A missing premium key reads as false. The !! would throw only if the shared instance
        // were cleared between the lock and this read.
        isPremium = (premiumHelper!!.preferences as SharedPreferences).getBoolean("premium", false)
        synchronized(SharedHelper::class.java) {
            if (SharedHelper.instance == null) {
                SharedHelper.instance = SharedHelper(context)
            }
        }
        val soundsHelper = SharedHelper.instance
        (soundsHelper!!.preferences as SharedPreferences).getBoolean("SOUNDS_UNLOCKED", false)
        // billingClient is a companion field, so this check applies across every NativeAdHelper
        // instance, not just this one.
        if (billingClient == null) {
            val purchasesListener = PurchasesUpdateListener(this, 7, context)
            val client = BillingClient.newBuilder(context).setListener(purchasesListener)
                .enablePendingPurchases().build()
            // The client is stored before startConnection is called, so a second construction
            // during setup already finds it non-null.
            billingClient = client
            client.startConnection(BillingSetupListener(this, context))
        }
    }

    @Throws(IOException::class)
    override fun A(extractor: MediaExtractor, o: Any) {
        extractor.setDataSource((o as ParcelFileDescriptor).fileDescriptor)
    }

    /**
     * A null binder gives null. Otherwise, an implementation found through queryLocalInterface is
     * returned as is. When no K0_2 is found, the binder is wrapped in a new I0_2 that carries the
     * same descriptor string and the argument 2.
     */
    override fun a(binder: IBinder?): Any? {
        J0_2.a
        val manager: K0_2?
        if (binder == null) {
            manager = null
        } else {
            val localInterface =
                binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager")
            manager = if (localInterface is K0_2) {
                localInterface
            } else {
                I0_2(binder, "com.google.android.gms.ads.measurement.IMeasurementManager", 2)
            }
        }
        return manager
    }

    /**
     * Does nothing with its argument.
     */
    override fun c(o: Any?) {}

    /**
     * Collapses runs of a repeating block of frames. When a frame recurs, the frames from its
     * previous index up to here form a candidate block. If the frames that follow match that
     * block, it is copied again until it has occurred 10 times in a row, and further repeats are
     * dropped. Example: one frame X repeated 15 times keeps X plus 9 copies, so 10 elements are
     * returned.
     */
    override fun d(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Maps each frame to the last index where it was visited. Only unrepeated frames and the
        // first index of a matched block get recorded, because a matched block is skipped as a
        // whole.
        val lastIndex = HashMap<StackTraceElement?, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        // Counts consecutive occurrences of the current block, including the first. Any frame that
        // is not part of a repeat resets it to 1.
        var repeats = 1
        var count = 0
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previous = lastIndex[element]
            var next = index
            var isRepeat = false
            if (previous != null) {
                val length = index - previous
                // The candidate block must fit in what is left of the array. Near the end, a
                // partial repeat falls through and is kept as an ordinary frame.
                if (index + length <= elements.size) {
                    var offset = 0
                    // Compares the block starting at the previous occurrence with the frames
                    // starting here; offset reaching length means every frame matched.
                    while (offset < length && elements[previous + offset] == elements[index + offset]) {
                        offset++
                    }
                    if (offset >= length) {
                        // The block since the previous occurrence repeats here; copy it while under 10 repeats, then skip it
                        if (repeats < 10) {
                            System.arraycopy(elements, index, trimmed, count, length)
                            count += length
                            repeats++
                        }
                        // Jumps to the block's last index so the loop's +1 lands on the frame
                        // after it. This happens whether the block was copied or dropped.
                        next = length - 1 + index
                        isRepeat = true
                    }
                }
            }
            if (!isRepeat) {
                trimmed[count] = elements[index]
                count++
                repeats = 1
            }
            // Updated for the block's first frame too, so the next repeat measures its length from
            // this occurrence. In A B A B, the second A sets A to 2.
            lastIndex[element] = index
            index = next + 1
        }
        // Copies only the filled prefix of trimmed into an array of exactly count elements.
        val result = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(trimmed, 0, result, 0, count)
        // When nothing was dropped, the input array itself comes back, not the copy. For example,
        // A B A B A B has only three occurrences of its block, so all six frames stay and the
        // input is returned.
        return if (count < elements.size) result else elements
    }

    /**
     * Leaves both the pool and the bitmap untouched.
     */
    override fun f(pool: E1.b_2, bitmap: Bitmap) {}

    /**
     * kind 5 returns the shared l_2.u. Every other kind, including the 20 set by the Context
     * constructor, gets a new G2.b_2(1) on each call.
     */
    override fun get(): Any? {
        return when (kind) {
            5 -> l_2.u
            else -> G2.b_2(1)
        }
    }

    /**
     * Does nothing.
     */
    override fun i() {}

    /**
     * o must be an X.f_2, otherwise a ClassCastException is thrown; its c field is returned
     * unchanged.
     */
    fun getWeight(o: Any): Int {
        return (o as X.f_2).c
    }

    /**
     * Same cast rule as getWeight; returns the d field of the X.f_2.
     */
    fun isItalic(o: Any): Boolean {
        return (o as X.f_2).d
    }

    /**
     * Always returns false and never reads or changes the spannable.
     */
    fun processSpannable(spannable: Spannable): Boolean {
        return false
    }

    /**
     * Same contract as A, for a MediaMetadataRetriever: o must be a ParcelFileDescriptor or the
     * cast throws.
     */
    override fun p(retriever: MediaMetadataRetriever, o: Any) {
        retriever.setDataSource((o as ParcelFileDescriptor).fileDescriptor)
    }

    /**
     * Moves only the horizontal edges. Left and right each come from B3.a_2.c applied to the start
     * tab's edge, the fraction and the end tab's edge, truncated to Int first. Top and bottom keep
     * the drawable's current values. A null tab gives the empty rectangle from getIndicatorBounds,
     * so its edges count as 0.
     */
    fun updateIndicatorBounds(
        tabLayout: TabLayout,
        startTab: View?,
        endTab: View?,
        fraction: Float,
        indicator: Drawable
    ) {
        val startBounds = getIndicatorBounds(tabLayout, startTab)
        val endBounds = getIndicatorBounds(tabLayout, endTab)
        indicator.setBounds(
            B3.a_2.c(startBounds.left.toInt(), fraction, endBounds.left.toInt()),
            indicator.bounds.top,
            B3.a_2.c(startBounds.right.toInt(), fraction, endBounds.right.toInt()),
            indicator.bounds.bottom
        )
    }

    /**
     * b is taken from versions.i with true as the last argument. A non-zero b sets c to 1, and a
     * is never queried. Only when b is 0 is a read from versions.c, and a non-zero a sets c to -1.
     * When both are 0, c keeps whatever value F1.g's constructor gave it.
     */
    override fun z(context: Context, moduleId: String, versions: k3.b_2): F1.g {
        val selection = F1.g()
        selection.b = versions.i(context, moduleId, true)
        if (selection.b != 0) {
            selection.c = 1
        } else {
            selection.a = versions.c(context, moduleId)
            if (selection.a != 0) {
                selection.c = -1
            }
        }
        return selection
    }

    /**
     * Guards run in a fixed order (premium, internet, null activity, finishing or destroyed
     * activity, then blank id), and the first one that fails reports once through the callback and
     * returns. A successful load only stores the ad in NativeAdCache.languageNativeAd; the callback
     * hears only failures.
     */
    fun loadLanguageAd(
        activity: Activity?,
        adUnitId: String,
        isPremium: Boolean,
        isInternetConnected: Boolean,
        callback: NativeAdCallback
    ) {
        // The third argument differs per slot: 2 here, then 3, 0 and 1 in the other loaders. The
        // handler is used only in the coroutine context below; every guard reports straight
        // through callback without it.
        val failureHandler = NativeAdFailureHandler(this, callback, 2)

        // Handle premium user condition
        if (isPremium) {
            Log.e("TAG_NATIVE_LANGUAGE_ ", "onAdFailedToLoad -> Premium user")
            callback.onAdFailedToLoad("onAdFailedToLoad -> Premium user")
            return
        }

        // Handle no internet condition
        if (!isInternetConnected) {
            Log.e("TAG_NATIVE_LANGUAGE_ ", "onAdFailedToLoad -> Internet is not connected")
            callback.onAdFailedToLoad("onAdFailedToLoad -> Internet is not connected")
            return
        }

        // Handle null context
        if (activity == null) {
            Log.e("TAG_NATIVE_LANGUAGE_ ", "onAdFailedToLoad -> Context is null")
            callback.onAdFailedToLoad("onAdFailedToLoad -> Context is null")
            return
        }

        // Handle activity state
        if (activity.isFinishing || activity.isDestroyed) {
            Log.e(
                "TAG_NATIVE_LANGUAGE_ ",
                "onAdFailedToLoad -> activity is finishing or destroyed"
            )
            callback.onAdFailedToLoad("onAdFailedToLoad -> activity is finishing or destroyed")
            return
        }

        // Because of trim, an id made only of spaces counts as empty and is reported the same way
        // as an empty one.
        if (adUnitId.trim().isNotEmpty()) {

            try {
                // The cache is checked before the coroutine starts. If two calls come before the
                // first ad arrives, both start a load and the ad delivered last is the one kept.
                if (NativeAdCache.languageNativeAd == null) {
                    // The loader is built on an IO thread, and only loadAd is switched to the main
                    // thread through withContext. launch returns at once, so nothing thrown inside
                    // this block reaches the catch below; it goes to the coroutine context, which
                    // includes failureHandler.
                    CoroutineScope(Dispatchers.IO + failureHandler).launch {
                        // forNativeAd only stores the ad and never calls onAdLoaded. A caller
                        // learns of success only by finding it in the cache later, as
                        // displayNativeAd does.
                        val adLoader = AdLoader.Builder(activity, adUnitId)
                            .forNativeAd { ad -> NativeAdCache.languageNativeAd = ad }
                            .withAdListener(object : AdListener() {
                                override fun onAdFailedToLoad(error: LoadAdError) {
                                    // SDK load errors arrive with the SDK's own message rather
                                    // than one of the fixed guard strings.
                                    callback.onAdFailedToLoad(error.message)
                                }
                            })
                            .build()
                        withContext(Dispatchers.Main) {
                            adLoader.loadAd(AdRequest.Builder().build())
                        }
                    }
                } else {
                    Log.e("TAG_NATIVE_LANGUAGE_ ", "Native is already loaded")
                }
            } catch (e: Exception) {
                // Only exceptions thrown while checking the cache or launching the coroutine get
                // here. A null message becomes the text null through toString.
                Log.e("TAG_NATIVE_LANGUAGE_ ", e.message.toString())
                callback.onAdFailedToLoad(e.message.toString())
            }


        } else {
            Log.e("TAG_NATIVE_LANGUAGE_ ", "onAdFailedToLoad -> Ad id is empty")
            callback.onAdFailedToLoad("onAdFailedToLoad -> Ad id is empty")
        }

    }
    /**
     * Same guards and flow as loadLanguageAd, but it fills NativeAdCache.languageSecondNativeAd and
     * logs under its own tag.
     */
    fun loadLanguageSecondAd(
        activity: Activity?,
        adUnitId: String,
        isPremium: Boolean,
        isInternetConnected: Boolean,
        callback: NativeAdCallback
    ) {
        // Passes 3 to the failure handler; the guard order, threading and catch rules are those of
        // loadLanguageAd.
        val failureHandler = NativeAdFailureHandler(this, callback, 3)

        // Handle premium user condition
        if (isPremium) {
            Log.e("TAG_NATIVE_LANGUAGE_1 ", "onAdFailedToLoad -> Premium user")
            callback.onAdFailedToLoad("onAdFailedToLoad -> Premium user")
            return
        }

        // Handle no internet condition
        if (!isInternetConnected) {
            Log.e("TAG_NATIVE_LANGUAGE_1 ", "onAdFailedToLoad -> Internet is not connected")
            callback.onAdFailedToLoad("onAdFailedToLoad -> Internet is not connected")
            return
        }

        // Handle null context
        if (activity == null) {
            Log.e("TAG_NATIVE_LANGUAGE_1 ", "onAdFailedToLoad -> Context is null")
            callback.onAdFailedToLoad("onAdFailedToLoad -> Context is null")
            return
        }

        // Handle activity state
        if (activity.isFinishing || activity.isDestroyed) {
            Log.e(
                "TAG_NATIVE_LANGUAGE_1 ",
                "onAdFailedToLoad -> activity is finishing or destroyed"
            )
            callback.onAdFailedToLoad("onAdFailedToLoad -> activity is finishing or destroyed")
            return
        }

        if (adUnitId.trim().isNotEmpty()) {

            try {
                // languageSecondNativeAd is the slot displayLanguageNativeAd reads later. A value
                // left from an earlier load makes this call only log and notify no one.
                if (NativeAdCache.languageSecondNativeAd == null) {
                    CoroutineScope(Dispatchers.IO + failureHandler).launch {
                        val adLoader = AdLoader.Builder(activity, adUnitId)
                            .forNativeAd { ad -> NativeAdCache.languageSecondNativeAd = ad }
                            .withAdListener(object : AdListener() {
                                override fun onAdFailedToLoad(error: LoadAdError) {
                                    callback.onAdFailedToLoad(error.message)
                                }
                            })
                            .build()
                        withContext(Dispatchers.Main) {
                            adLoader.loadAd(AdRequest.Builder().build())
                        }
                    }
                } else {
                    Log.e("TAG_NATIVE_LANGUAGE_1 ", "Native is already loaded")
                }
            } catch (e: Exception) {
                Log.e("TAG_NATIVE_LANGUAGE_1 ", e.message.toString())
                callback.onAdFailedToLoad(e.message.toString())
            }


        } else {
            Log.e("TAG_NATIVE_LANGUAGE_1 ", "onAdFailedToLoad -> Ad id is empty")
            callback.onAdFailedToLoad("onAdFailedToLoad -> Ad id is empty")
        }

    }

    /**
     * Same guards and flow as loadLanguageAd, but it fills NativeAdCache.introNativeAd.
     */
    fun loadIntroAd(
        activity: Activity?,
        adUnitId: String,
        isPremium: Boolean,
        isInternetConnected: Boolean,
        callback: NativeAdCallback
    ) {
        // Passes 0 to the failure handler and logs under TAG_INTRO_1_NATIVE_.
        val failureHandler = NativeAdFailureHandler(this, callback, 0)

        // Handle premium user condition
        if (isPremium) {
            Log.e("TAG_INTRO_1_NATIVE_ ", "onAdFailedToLoad -> Premium user")
            callback.onAdFailedToLoad("onAdFailedToLoad -> Premium user")
            return
        }

        // Handle no internet condition
        if (!isInternetConnected) {
            Log.e("TAG_INTRO_1_NATIVE_ ", "onAdFailedToLoad -> Internet is not connected")
            callback.onAdFailedToLoad("onAdFailedToLoad -> Internet is not connected")
            return
        }

        // Handle null context
        if (activity == null) {
            Log.e("TAG_INTRO_1_NATIVE_ ", "onAdFailedToLoad -> Context is null")
            callback.onAdFailedToLoad("onAdFailedToLoad -> Context is null")
            return
        }

        // Handle activity state
        if (activity.isFinishing || activity.isDestroyed) {
            Log.e(
                "TAG_INTRO_1_NATIVE_ ",
                "onAdFailedToLoad -> activity is finishing or destroyed"
            )
            callback.onAdFailedToLoad("onAdFailedToLoad -> activity is finishing or destroyed")
            return
        }

        if (adUnitId.trim().isNotEmpty()) {

            try {
                // Checks and fills introNativeAd. An earlier ad still held there turns this call
                // into a log line with no callback.
                if (NativeAdCache.introNativeAd == null) {
                    CoroutineScope(Dispatchers.IO + failureHandler).launch {
                        val adLoader = AdLoader.Builder(activity, adUnitId)
                            .forNativeAd { ad -> NativeAdCache.introNativeAd = ad }
                            .withAdListener(object : AdListener() {
                                override fun onAdFailedToLoad(error: LoadAdError) {
                                    callback.onAdFailedToLoad(error.message)
                                }
                            })
                            .build()
                        withContext(Dispatchers.Main) {
                            adLoader.loadAd(AdRequest.Builder().build())
                        }
                    }
                } else {
                    Log.e("TAG_INTRO_1_NATIVE_ ", "Native is already loaded")
                }
            } catch (e: Exception) {
                Log.e("TAG_INTRO_1_NATIVE_ ", e.message.toString())
                callback.onAdFailedToLoad(e.message.toString())
            }


        } else {
            Log.e("TAG_INTRO_1_NATIVE_ ", "onAdFailedToLoad -> Ad id is empty")
            callback.onAdFailedToLoad("onAdFailedToLoad -> Ad id is empty")
        }


    }

    /**
     * Same guards and flow as loadLanguageAd, but it fills NativeAdCache.introSecondNativeAd.
     */
    fun loadIntroSecondAd(
        activity: Activity?,
        adUnitId: String,
        isPremium: Boolean,
        isInternetConnected: Boolean,
        callback: NativeAdCallback
    ) {
        // Passes 1 to the failure handler. Its tag TAG_INTRO_3_NATIVE_ is the same one
        // displayIntroNativeAd logs under, so load and display messages for this slot can be
        // filtered together.
        val failureHandler = NativeAdFailureHandler(this, callback, 1)

        // Handle premium user condition
        if (isPremium) {
            Log.e("TAG_INTRO_3_NATIVE_ ", "onAdFailedToLoad -> Premium user")
            callback.onAdFailedToLoad("onAdFailedToLoad -> Premium user")
            return
        }

        // Handle no internet condition
        if (!isInternetConnected) {
            Log.e("TAG_INTRO_3_NATIVE_ ", "onAdFailedToLoad -> Internet is not connected")
            callback.onAdFailedToLoad("onAdFailedToLoad -> Internet is not connected")
            return
        }

        // Handle null context
        if (activity == null) {
            Log.e("TAG_INTRO_3_NATIVE_ ", "onAdFailedToLoad -> Context is null")
            callback.onAdFailedToLoad("onAdFailedToLoad -> Context is null")
            return
        }

        // Handle activity state
        if (activity.isFinishing || activity.isDestroyed) {
            Log.e(
                "TAG_INTRO_3_NATIVE_ ",
                "onAdFailedToLoad -> activity is finishing or destroyed"
            )
            callback.onAdFailedToLoad("onAdFailedToLoad -> activity is finishing or destroyed")
            return
        }

        if (adUnitId.trim().isNotEmpty()) {

            try {
                // introSecondNativeAd is the slot displayIntroNativeAd shows.
                if (NativeAdCache.introSecondNativeAd == null) {
                    CoroutineScope(Dispatchers.IO + failureHandler).launch {
                        val adLoader = AdLoader.Builder(activity, adUnitId)
                            .forNativeAd { ad -> NativeAdCache.introSecondNativeAd = ad }
                            .withAdListener(object : AdListener() {
                                override fun onAdFailedToLoad(error: LoadAdError) {
                                    callback.onAdFailedToLoad(error.message)
                                }
                            })
                            .build()
                        withContext(Dispatchers.Main) {
                            adLoader.loadAd(AdRequest.Builder().build())
                        }
                    }
                } else {
                    Log.e("TAG_INTRO_3_NATIVE_ ", "Native is already loaded")
                }
            } catch (e: Exception) {
                Log.e("TAG_INTRO_3_NATIVE_ ", e.message.toString())
                callback.onAdFailedToLoad(e.message.toString())
            }


        } else {
            Log.e("TAG_INTRO_3_NATIVE_ ", "onAdFailedToLoad -> Ad id is empty")
            callback.onAdFailedToLoad("onAdFailedToLoad -> Ad id is empty")
        }


    }

    /**
     * The guards every load runs first, in the same order as loadLanguageAd. A failing guard is
     * logged under tag and reported once through the callback; true means the load may start.
     */
    private fun mayLoad(
        activity: Activity?,
        adUnitId: String,
        isPremium: Boolean,
        isInternetConnected: Boolean,
        callback: NativeAdCallback,
        tag: String
    ): Boolean {
        // The branches are tested in order and the first true one wins, so a premium user with no
        // connection is reported only as premium. activity is smart-cast to non-null in the
        // finishing check because the null branch above already caught null. The else branch
        // returns true from mayLoad itself, skipping the log and the callback.
        val reason = when {
            isPremium -> "onAdFailedToLoad -> Premium user"
            !isInternetConnected -> "onAdFailedToLoad -> Internet is not connected"
            activity == null -> "onAdFailedToLoad -> Context is null"
            activity.isFinishing || activity.isDestroyed -> "onAdFailedToLoad -> activity is finishing or destroyed"
            adUnitId.trim().isEmpty() -> "onAdFailedToLoad -> Ad id is empty"
            else -> return true
        }
        Log.e(tag, reason)
        callback.onAdFailedToLoad(reason)
        return false
    }

    /**
     * Loads the native ad of the main screen's ad card (banner layout) into
     * NativeAdCache.cachedNativeAd, unless one is already held.
     */
    fun loadBannerAd(
        activity: Activity?,
        adUnitId: String,
        isPremium: Boolean,
        isInternetConnected: Boolean,
        callback: NativeAdCallback
    ) {
        // The guards run before the cache check, so a premium user is reported as a failure even
        // when an ad is already cached.
        if (!mayLoad(activity, adUnitId, isPremium, isInternetConnected, callback, "TAG_NATIVE_BANNER_ ")) {
            return
        }
        // With an ad already held, the callback hears nothing: no success and no failure.
        if (NativeAdCache.cachedNativeAd != null) {
            Log.e("TAG_NATIVE_BANNER_ ", "Native is already loaded")
            return
        }
        // activity!! cannot throw here, since mayLoad returns true only after its null check.
        // Unlike the four slot loaders, this builds the loader and calls loadAd on the caller's
        // thread with no coroutine. It also calls onAdLoaded after storing the ad, so the callback
        // can read NativeAdCache.cachedNativeAd right away.
        AdLoader.Builder(activity!!, adUnitId)
            .forNativeAd { ad -> NativeAdCache.cachedNativeAd = ad; callback.onAdLoaded() }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    callback.onAdFailedToLoad(error.message)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Loads an interstitial into BackInterstitial.loadedAd, the slot that BackInterstitial.showThen
     * shows at the next screen change, unless one is already held.
     */
    fun loadInterstitialAd(
        activity: Activity?,
        adUnitId: String,
        isPremium: Boolean,
        isInternetConnected: Boolean,
        callback: NativeAdCallback
    ) {
        // Uses the same guard chain as loadBannerAd, logged under its own tag.
        if (!mayLoad(activity, adUnitId, isPremium, isInternetConnected, callback, "TAG_INTERSTITIAL_ ")) {
            return
        }
        if (BackInterstitial.loadedAd != null) {
            Log.e("TAG_INTERSTITIAL_ ", "Interstitial is already loaded")
            return
        }
        // load is called on the caller's thread. On success the ad is stored before onAdLoaded
        // runs, so code reacting to the callback already finds it in BackInterstitial.loadedAd.
        InterstitialAd.load(activity!!, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                BackInterstitial.loadedAd = ad
                callback.onAdLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                callback.onAdFailedToLoad(error.message)
            }
        })
    }

    companion object {
        @JvmField
        var instance: NativeAdHelper? = null


        /**
         * Written by the Context constructor from the premium preference. The load methods take
         * their own isPremium argument, which shadows this field inside them.
         */
        @JvmField
        var isPremium = false
        /**
         * Stays null until a Context construction builds the client.
         */
        @JvmField
        var billingClient: BillingClient? = null
        @JvmField
        var premiumChecked = false
        @JvmField
        var isSoundsUnlocked = false


        /**
         * A null view gives an empty RectF with every edge at 0. When the indicator is not full
         * width and the view is a j_2, the rectangle is centred on the view and sized to its
         * content, but never narrower than A_2.d(context, 24). In every other case, the view's own
         * left, top, right and bottom are returned.
         */
        @JvmStatic
        fun getIndicatorBounds(tabLayout: TabLayout, view: View?): RectF {
            if (view == null) {
                return RectF()
            }
            if (!tabLayout.isTabIndicatorFullWidth && view is j_2) {
                val contentWidth = view.contentWidth
                val contentHeight = view.contentHeight
                val minWidth = A_2.d(view.context, 24).toInt()
                // Example: a view from left 100 to right 300 has centerX 200. With contentWidth 40
                // and a minimum of 60, width becomes 60, halfWidth 30, and the rectangle spans 170
                // to 230.
                val width = if (contentWidth < minWidth) minWidth else contentWidth
                val centerX = (view.right + view.left) / 2
                val centerY = (view.bottom + view.top) / 2
                val halfWidth = width / 2
                // Integer division can lose a pixel: contentHeight 31 around centerY 50 gives top
                // 35 and bottom 65, a height of 30.
                val top = centerY - contentHeight / 2
                val bottom = centerY + contentHeight / 2
                return RectF(
                    (centerX - halfWidth).toFloat(),
                    top.toFloat(),
                    (halfWidth + centerX).toFloat(),
                    bottom.toFloat()
                )
            }
            return RectF(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat())
        }

        /**
         * Returns a new Path holding one open straight segment from the start point to the end
         * point.
         */
        @JvmStatic
        fun linePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        /**
         * Shows NativeAdCache.languageSecondNativeAd. With a null activity nothing happens, and the
         * frame's visibility is left as it was.
         */
        @JvmStatic
        fun displayLanguageNativeAd(activity: Activity?, adFrame: FrameLayout) {

            // With an activity but no cached ad, the run branch below sets the frame to GONE. A
            // later call after the slot is filled sets it back to VISIBLE.
            if (activity != null) {
                val nativelanguageSecondRes = NativeAdCache.languageSecondNativeAd

                nativelanguageSecondRes?.let {
                    adFrame.visibility = View.VISIBLE
                    // Visibility is set before the try, so an exception while inflating or binding
                    // is only logged and the frame stays VISIBLE with whatever views it held at
                    // that moment.
                    try {
                        val secondAd = NativeAdCache.languageSecondNativeAd

                        secondAd?.let { nativeAd ->
                            // Inflate the layout from XML
                            val inflater = LayoutInflater.from(activity)

                            (inflater.inflate(
                                R.layout.views_ad,
                                null
                            ) as NativeAdView).apply {

                                // The view is inflated with a null root, so parent is null on this
                                // fresh view. removeAllViews is what clears an ad shown earlier in
                                // the same frame.
                                val parent = parent as ViewGroup?
                                parent?.removeView(this)
                                adFrame.removeAllViews()
                                adFrame.addView(this)

                                // All asset views, including the MediaView, are assigned here,
                                // before setNativeAd is called at the end of this block, so every
                                // one is registered when the ad is attached.
                                mediaView = findViewById<MediaView>(R.id.media)
                                headlineView = findViewById(R.id.primary)
                                bodyView = findViewById(R.id.body)
                                callToActionView = findViewById(R.id.cta)
                                iconView = findViewById(R.id.icon)

                                (headlineView as TextView?)?.text = nativeAd.headline
                                (headlineView as TextView?)?.isSelected = true

                                // A missing body keeps its space with INVISIBLE, while a missing
                                // call to action or icon below collapses with GONE.
                                if (nativeAd.body == null) {
                                    bodyView?.visibility = View.INVISIBLE
                                } else {
                                    bodyView?.visibility = View.VISIBLE
                                    (bodyView as TextView?)?.text = nativeAd.body
                                }


                                if (nativeAd.callToAction == null) {
                                    callToActionView?.visibility = View.GONE
                                } else {
                                    callToActionView?.visibility = View.VISIBLE
                                    (callToActionView as Button?)?.text = nativeAd.callToAction
                                }

                                if (nativeAd.icon == null) {
                                    iconView?.visibility = View.GONE
                                } else {
                                    (iconView as ImageView?)?.setImageDrawable(nativeAd.icon?.drawable)
                                    iconView?.visibility = View.VISIBLE
                                }

                                // Whether or not advertiser text was set, this view always ends up
                                // GONE.
                                advertiserView?.apply {
                                    if (nativeAd.advertiser != null) {
                                        (this as TextView).text = nativeAd.advertiser
                                    }

                                    visibility=View.GONE
                                }
                                setNativeAd(nativeAd)
                            }

                        }
                    } catch (e: Exception) {
                        Log.e("TAG_NATIVE_LANGUAGE_1 ", "displayNativeAd: ${e.message}")
                    }
                } ?: run {
                    adFrame.visibility = View.GONE


                }


            }
        }

        /**
         * Always shows NativeAdCache.languageNativeAd, whatever activity is passed. sizeForLarge
         * picks the layout.
         */
        @JvmStatic
        fun displayNativeAd(
            activity: Activity?,

            adFrame: FrameLayout,
            sizeForLarge: NativeAdSize
        ) {

            // A null activity leaves the frame exactly as it was. Without a cached
            // languageNativeAd, the frame is set to GONE.
            if (activity != null) {
                val nativeInstantRes = NativeAdCache.languageNativeAd

                nativeInstantRes?.let {
                    adFrame.visibility = View.VISIBLE
                    try {
                        val firstAd = NativeAdCache.languageNativeAd

                        firstAd?.let {
                            val inflater = LayoutInflater.from(activity)
                            // BANNER uses small_ad_view, SMALL uses medium_view_ad, and LARGE and
                            // LARGE_TAB_LANGUAGE use views_ad. LARGE_ADJUSTED picks views_ad when
                            // isTablet is true and medium_view_ad otherwise.
                            val view = when (sizeForLarge) {
                                NativeAdSize.BANNER -> inflater.inflate(R.layout.small_ad_view, null)
                                NativeAdSize.SMALL -> inflater.inflate(R.layout.medium_view_ad, null)
                                // Large ad layout
                                NativeAdSize.LARGE -> inflater.inflate(R.layout.views_ad, null)
                                NativeAdSize.LARGE_TAB_LANGUAGE -> inflater.inflate(R.layout.views_ad, null)
                                NativeAdSize.LARGE_ADJUSTED -> if (isTablet(activity)) {
                                    // Large ad layout
                                    inflater.inflate(R.layout.views_ad, null)
                                } else {
                                    inflater.inflate(R.layout.medium_view_ad, null)
                                }
                            }
                            (view as NativeAdView).apply{

                                val parent = parent as ViewGroup?
                                parent?.removeView(this)
                                adFrame.removeAllViews()
                                adFrame.addView(this)
                                // A MediaView is registered only for LARGE, and for LARGE_ADJUSTED
                                // on a tablet. LARGE_TAB_LANGUAGE also inflates views_ad, but no
                                // MediaView is assigned for it.
                                if (sizeForLarge == NativeAdSize.LARGE) this.mediaView =
                                    findViewById<MediaView>(R.id.media)



                                // isTablet is asked a second time here; it reads the display
                                // again, so it agrees with the layout choice above unless the
                                // metrics changed in between.
                                if (sizeForLarge == NativeAdSize.LARGE_ADJUSTED && isTablet(activity)) this.mediaView =
                                    findViewById<MediaView>(R.id.media)


                                this.headlineView = findViewById(R.id.primary)
                                this.bodyView = findViewById(R.id.body)
                                this.callToActionView = findViewById(R.id.cta)
                                this.iconView = findViewById(R.id.icon)

                                (this.headlineView as TextView?)?.text = firstAd.headline
                                (this.headlineView as TextView?)?.isSelected = true

                                // Same visibility rules as displayLanguageNativeAd: an absent body
                                // turns INVISIBLE, while an absent call to action or icon turns
                                // GONE.
                                if (firstAd.body == null) {
                                    this.bodyView?.visibility = View.INVISIBLE
                                } else {
                                    this.bodyView?.visibility = View.VISIBLE
                                    (this.bodyView as TextView?)?.text = firstAd.body
                                }


                                if (firstAd.callToAction == null) {
                                    (this.callToActionView)?.visibility = View.GONE
                                } else {
                                    (this.callToActionView)?.visibility = View.VISIBLE
                                    (this.callToActionView as Button?)?.text = firstAd.callToAction
                                }

                                if (firstAd.icon == null) {
                                    (this.iconView)?.visibility = View.GONE
                                } else {
                                    (this.iconView as ImageView?)?.setImageDrawable(firstAd.icon?.drawable)
                                    (this.iconView)?.visibility = View.VISIBLE
                                }

                                this.advertiserView?.apply {
                                    if (firstAd.advertiser != null) {
                                        (this as TextView).text = firstAd.advertiser
                                    }
                                    visibility=View.GONE
                                }

                                setNativeAd(firstAd)
                            }


                        }
                    } catch (e: Exception) {
                        // Failures are only logged, and the frame keeps the VISIBLE state set
                        // before the try.
                        Log.e("TAG_NATIVE_LANGUAGE_ ", "displayNativeAd: ${e.message}")
                    }
                } ?: run {
                    adFrame.visibility = View.GONE


                }


            }
        }

        @JvmStatic
        fun isTablet(activity: Activity): Boolean {
            // Compares heightPixels of the default display, in raw pixels and for the current
            // orientation, against 1280. A height of 1920 gives true; exactly 1280 gives false.
            // Any exception while reading the metrics counts as not a tablet.
            return try {
                val displayMetrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val height = displayMetrics.heightPixels
                height > 1280
            } catch (e: Exception) {
                false
            }
        }
        /**
         * Shows NativeAdCache.introSecondNativeAd with the same layout and visibility rules as
         * displayLanguageNativeAd.
         */
        @JvmStatic
        fun displayIntroNativeAd(screen: Activity?, adFrame: FrameLayout) {
            // Reads introSecondNativeAd, the slot loadIntroSecondAd fills; a null screen leaves
            // the frame unchanged.
            if (screen != null) {
                val nativeIntroSecondRes = NativeAdCache.introSecondNativeAd

                nativeIntroSecondRes?.let {
                    adFrame.visibility = View.VISIBLE
                    try {
                        val secondAd = NativeAdCache.introSecondNativeAd

                        secondAd?.let { nativeAd ->
                            // Inflate the layout from XML
                            val inflater = LayoutInflater.from(screen)

                            (inflater.inflate(
                                R.layout.views_ad,
                                null
                            ) as NativeAdView).apply {

                                // As in displayLanguageNativeAd, the fresh view has no parent;
                                // clearing adFrame is what replaces an earlier ad.
                                val parent = parent as ViewGroup?
                                parent?.removeView(this)
                                adFrame.removeAllViews()
                                adFrame.addView(this)

                                mediaView = findViewById<MediaView>(R.id.media)
                                headlineView = findViewById(R.id.primary)
                                bodyView = findViewById(R.id.body)
                                callToActionView = findViewById(R.id.cta)
                                iconView = findViewById(R.id.icon)

                                (headlineView as TextView?)?.text = nativeAd.headline
                                (headlineView as TextView?)?.isSelected = true

                                if (nativeAd.body == null) {
                                    bodyView?.visibility = View.INVISIBLE
                                } else {
                                    bodyView?.visibility = View.VISIBLE
                                    (bodyView as TextView?)?.text = nativeAd.body
                                }


                                if (nativeAd.callToAction == null) {
                                    callToActionView?.visibility = View.GONE
                                } else {
                                    callToActionView?.visibility = View.VISIBLE
                                    (callToActionView as Button?)?.text = nativeAd.callToAction
                                }

                                if (nativeAd.icon == null) {
                                    iconView?.visibility = View.GONE
                                } else {
                                    (iconView as ImageView?)?.setImageDrawable(nativeAd.icon?.drawable)
                                    iconView?.visibility = View.VISIBLE
                                }

                                advertiserView?.apply {
                                    if (nativeAd.advertiser != null) {
                                        (this as TextView).text = nativeAd.advertiser
                                    }
                                    visibility=View.GONE
                                }
                                setNativeAd(nativeAd)
                            }

                        }
                    } catch (e: Exception) {
                        // Logged under TAG_INTRO_3_NATIVE_, the tag loadIntroSecondAd also uses.
                        Log.e("TAG_INTRO_3_NATIVE_ ", "displayNativeAd: ${e.message}")
                    }
                } ?: run {
                    // Hidden only while the slot is empty; a call after loadIntroSecondAd succeeds
                    // makes the frame visible again.
                    adFrame.visibility = View.GONE


                }


            }
        }

    }

}
