/*
 * Installed as a coroutine context element, it catches uncaught exceptions from a NativeAdHelper
 * load. It logs each one under the tag chosen by which, then reports it to callback as a failed
 * load. The caller's failure path runs instead of the exception escaping.
 */
package app.nativead

import android.util.Log
import app.ads.NativeAdHelper
import app.adconfig.NativeAdCallback
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Reports an exception thrown inside a NativeAdHelper load coroutine as a failed load. which picks
 * the log tag: 0 intro, 1 second intro, 2 language, 3 second language ad.
 */
class NativeAdFailureHandler(
    @JvmField val helper: NativeAdHelper,
    @JvmField val callback: NativeAdCallback,
    @JvmField val which: Int
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val tag = when (which) {
            0 -> "TAG_INTRO_1_NATIVE_ "
            1 -> "TAG_INTRO_3_NATIVE_ "
            2 -> "TAG_NATIVE_LANGUAGE_ "
            else -> "TAG_NATIVE_LANGUAGE_1 "
        }
        // message can be null; toString then gives the text null.
        Log.e(tag, exception.message.toString())
        callback.onAdFailedToLoad(exception.message.toString())
    }
}
