/*
 * Collects unrelated helpers behind one class that implements many callback, factory and parser
 * interfaces; most interface methods delegate to a helper object, return a constant or do nothing.
 * The constructor that ran sets kind, and only createHasher reads it, so the constructor choice
 * decides which hasher object comes back. Other members include a settings parser with default
 * values and a component list rewriter. There is also a card shadow padding updater, a
 * thread-interrupt check, a lazily created shared instance and a text deleter that widens its
 * range to whole spans. A sequential job runner collects failures.
 */
package app.support

import android.content.Context
import android.content.SharedPreferences
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.inputmethod.InputConnection
import androidx.cardview.widget.CardView
import androidx.emoji2.text.v_2
import androidx.fragment.app.H_2
import app.action.ViewAction
import app.cache.DigestContainer
import app.callback.StatusCallback
import app.card.CardHolder
import app.common.EventHandler
import app.components.ComponentSpec
import app.config.OptionDefaults
import app.config.Options
import app.core.ObjectWrapper
import app.drawable.RoundRectDrawable
import app.drawable.ShadowMath
import app.engine.FeatureFlags
import app.engine.PooledResource
import app.engine.Resource
import app.factory.ComponentFactory
import app.gif.FrameLoader
import app.gif.GifDrawable
import app.load.EncodeOptions
import app.load.FileEncoder
import app.migration.DataUpdater
import app.migration.JobCollecting
import app.module.ModuleVersions
import app.module.VersionSource
import app.provider.ValueSupplier
import app.report.ReportListener
import app.session.SessionSettings
import app.settings.Settings
import app.settings.SettingsParser
import app.time.TimeSource
import app.transport.Checks
import app.transport.InstanceFactory
import app.transport.TransportDefaults
import app.transport.TransportHolder
import app.util.ByteBuffers
import com.bumptech.glide.manager.h_2
import com.google.android.gms.internal.measurement.U1_2
import com.google.firebase.components.ComponentRegistrar
import java.io.File
import java.io.IOException
import java.io.InterruptedIOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.math.ceil
import org.json.JSONObject

class SharedHelper : ViewAction, StatusCallback, SettingsParser, FileEncoder, ReportListener,
    com.bumptech.glide.manager.g, com.bumptech.glide.manager.l_2, VersionSource, ValueSupplier, InstanceFactory,
    EventHandler {

    constructor() {
        // Any kind other than 4 makes createHasher return a SHA-256 digest container.
        kind = 1
        ObjectWrapper(1)
        val options = Options()
        options.primary = OptionDefaults.PRIMARY
        options.secondary = OptionDefaults.SECONDARY
        options.flags = 0
    }

    override fun e(lifecycle: h_2) {
        // Starts the given h_2 at once; h below takes the same type and does nothing.
        lifecycle.onStart()
    }

    override fun h(lifecycle: h_2) {
    }

    override fun getIdentifier(
        context: Context,
        name: String
    ): Int {
        // Passes straight through to ModuleVersions; the flagged variant below asks for the remote
        // version instead.
        return ModuleVersions.getLocalVersion(context, name)
    }

    override fun getIdentifierFlagged(
        context: Context,
        name: String,
        flag: Boolean
    ): Int {
        return ModuleVersions.getRemoteVersion(context, name, flag)
    }

    override fun create(): Any {
        val firebaseTransportFactory = TransportDefaults.config
        // The shared config goes through Checks.verify before each new TransportHolder is built,
        // so every call returns a fresh holder around the same config.
        Checks.verify(firebaseTransportFactory)
        return TransportHolder(firebaseTransportFactory)
    }

    override fun getEncodeStrategy(options: EncodeOptions): Int {
        // Returns 1 for any options.
        return 1
    }

    override fun writeGifToFile(
        resource: Any,
        file: File,
        options: EncodeOptions
    ): Boolean {
        // Unwraps resource, drawable, frame loader and decoder by casts; a resource of another
        // shape throws at a cast, since only IOException becomes false.
        val gifDrawable = (resource as Resource<*>).get() as GifDrawable
        return try {
            val gifState = (gifDrawable.state.frameLoader as FrameLoader).decoder
            // A read-only view has its own position, so writing it out leaves the decoder's buffer
            // position as it was.
            val bytes = gifState.rawData.asReadOnlyBuffer()
            ByteBuffers.toFile(bytes, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    override fun get(): Any {
        // Same constant string on every call.
        return "com.google.android.datatransport.events"
    }

    /**
     * These listener callbacks ignore their arguments.
     */
    override fun onMessage(name: String) {

    }

    override fun onError(error: Exception, name: String) {
    }

    override fun onComplete() {

    }

    override fun onFailure(error: Throwable, name: String, factor: Float) {

    }

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(measurement: U1_2, fragment: H_2) {
        // Both arguments are ignored; only kind is recorded.
        kind = 19
    }

    /** Opens the app's preferences file, the one MyPrefManager also opens, for NativeAdHelper. */
    constructor(context: Context) {
        kind = 0
        // Mode 0 is Context.MODE_PRIVATE; this is the only constructor that sets preferences.
        preferences = context.getSharedPreferences("blood_pressure", 0)
    }

    @JvmField
    var preferences: SharedPreferences? = null

    /**
     * Assigned exactly once in each constructor and read only by createHasher.
     */
    val kind: Int

    override fun parseSettings(
        settingsSource: TimeSource,
        json: JSONObject
    ): Settings {
        json.optInt("settings_version", 0)
        // Defaults when a key is absent: cache 3600 seconds, 10.0 uploads per minute, backoff base
        // 1.2 and steps of 60 seconds.
        val cacheDuration = json.optInt("cache_duration", 3600)
        val rate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val stepDuration = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // Without a "session" object the empty JSONObject makes optInt return its default, so the
        // event limit is 8.
        val eventFlood =
            if (json.has("session")) SessionSettings(json.getJSONObject("session").optInt("max_custom_exception_events", 8))
            else SessionSettings(JSONObject().optInt("max_custom_exception_events", 8))
        // "features" is required: getJSONObject throws JSONException when it is missing. Reports
        // default to on, the other two flags to off.
        val features: JSONObject = json.getJSONObject("features")
        val reportsCollectionEnabled: Boolean = features.optBoolean("collect_reports", true)
        val timeTracker = features.optBoolean("collect_anrs", false)
        val uniqueUserId = features.optBoolean("collect_build_ids", false)
        val featureFlags = FeatureFlags(
            reportsCollectionEnabled,
            timeTracker,
            uniqueUserId
        )
        // An explicit expires_at wins; otherwise the cache duration is added in milliseconds.
        // Example: at time T with cache_duration 3600 the expiry is T + 3,600,000.
        val expiresAt = if (json.has("expires_at")) json.optLong("expires_at")
        else System.currentTimeMillis() + 1000L * cacheDuration
        return Settings(
            expiresAt,
            eventFlood,
            featureFlags,
            rate,
            backoffBase,
            stepDuration
        )
    }

    /**
     * Returns a new list in the registrar's order; the registrar's own list is not modified.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<ComponentSpec> {
        val wrappedComponents =
            ArrayList<ComponentSpec>()
        for (entry in registrar.components as List<ComponentSpec>) {
            var component = entry
            val interfaceName = component.name
            // A component without a name is passed through unchanged. A named one is rebuilt with
            // every field kept except its factory, which becomes a ComponentFactory wrapping the
            // original.
            if (interfaceName != null) {
                val factory = ComponentFactory(
                    interfaceName,
                    6,
                    component
                )
                val type = component.type
                val publishedEvents = component.publishedEvents
                val providedInterfaces = component.providedInterfaces
                val dependencies = component.dependencies
                val instantiation = component.instantiation
                component = ComponentSpec(
                    interfaceName,
                    providedInterfaces,
                    dependencies,
                    instantiation,
                    type,
                    factory,
                    publishedEvents
                )
            }
            wrappedComponents.add(component)
        }
        return wrappedComponents
    }

    fun applyCardPadding(holder: CardHolder, radius: Float) {
        val helper = holder.background as RoundRectDrawable
        val cv = holder.cardView as CardView
        val useCompatPadding: Boolean = cv.useCompatPadding
        val preventCornerOverlap = cv.preventCornerOverlap
        // The drawable is updated, re-bounded and invalidated only when the radius or either card
        // flag differs from what it holds, which avoids needless redraws.
        if (radius != helper.padding || helper.insetForPadding != useCompatPadding || helper.insetForRadius != preventCornerOverlap) {
            helper.padding = radius
            helper.insetForPadding = useCompatPadding
            helper.insetForRadius = preventCornerOverlap
            helper.updateBounds(null)
            helper.invalidateSelf()
        }
        // Without compat padding the card gets no shadow inset at all.
        if (!cv.useCompatPadding) {
            holder.setShadowPadding(0, 0, 0, 0)
        } else {
            // Background is read again after the update above, so the padding just stored feeds
            // the shadow math.
            val helper2 = holder.background as RoundRectDrawable
            val radius2: Float = helper2.padding
            val addPadding: Float = helper2.cornerRadius
            val preventCornerOverlap2 = cv.preventCornerOverlap
            val hPadding =
                ceil(ShadowMath.horizontalPadding(radius2, addPadding, preventCornerOverlap2).toDouble())
                    .toInt()
            val vPadding =
                ceil(ShadowMath.verticalPadding(radius2, addPadding, preventCornerOverlap2).toDouble())
                    .toInt()
            holder.setShadowPadding(hPadding, vPadding, hPadding, vPadding)
        }
    }

    @Throws(InterruptedIOException::class)
    fun checkInterrupted() {
        // Thread.interrupted clears the flag, so it is set again before throwing and callers
        // further up still see the interrupt.
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt()
            throw InterruptedIOException("interrupted")
        }
    }

    companion object {
        @JvmField
        var instance: SharedHelper? = null
        @JvmField
        var fallbackInstance: SharedHelper? = null

        /**
         * Synchronized on the companion, so concurrent first calls create only one kind-0
         * instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): SharedHelper {
            if (instance == null) {
                instance = SharedHelper(0)
            }
            return instance!!
        }

        /**
         * Deletes text around a collapsed cursor, widened to cover every whole v_2 span the range
         * touches. It returns true only when something was deleted. A missing argument, a negative
         * length, no selection or a non-empty selection all give false.
         */
        @JvmStatic
        fun deleteSurroundingEmojis(
            inputConnection: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            if (editable == null || inputConnection == null) {
                return false
            }
            if (beforeLength < 0 || afterLength < 0) {
                return false
            }
            var start: Int = Selection.getSelectionStart(editable)
            var end: Int = Selection.getSelectionEnd(editable)
            if (start == -1 || end == -1 || start != end) {
                return false
            }
            // In code-point mode each surrogate pair counts as one step. Example: in "a😀" with the
            // emoji at indices 1 and 2, a cursor at 3 and beforeLength 1 reads the low surrogate
            // at 2, then the high at 1, and start becomes 1.
            if (inCodePoints) {
                // Walk backwards by code points; a broken surrogate pair yields -1
                var inLowSurrogate = false
                var actualBeforeLengthInCodePoints = Math.max(beforeLength, 0)
                val len: Int = editable.length
                var i: Int = start
                if (i < 0 || len < i || actualBeforeLengthInCodePoints < 0) {
                    start = -1
                } else {
                    var failed = false
                    while (actualBeforeLengthInCodePoints != 0) {
                        i--
                        if (i < 0) {
                            // Running off the front is accepted and stops at 0, so fewer code
                            // points than requested is fine. A low surrogate still waiting for its
                            // high half makes the walk fail.
                            failed = inLowSurrogate
                            i = 0
                            break
                        }
                        val c: Char = editable[i]
                        if (inLowSurrogate) {
                            // A low surrogate not preceded by a high one is a broken pair.
                            if (!Character.isHighSurrogate(c)) {
                                failed = true
                                break
                            }
                            actualBeforeLengthInCodePoints--
                            inLowSurrogate = false
                        } else if (Character.isSurrogate(c)) {
                            // A high surrogate met going backwards has no low half after it, which
                            // is also a broken pair.
                            if (Character.isHighSurrogate(c)) {
                                failed = true
                                break
                            }
                            inLowSurrogate = true
                        } else {
                            actualBeforeLengthInCodePoints--
                        }
                    }
                    start = if (failed) -1 else i
                }
                // Walk forwards by code points; a broken surrogate pair yields -1
                var inHighSurrogate = false
                var actualAfterLengthInCodePoints = Math.max(afterLength, 0)
                val len2: Int = editable.length
                var i2: Int = end
                if (i2 < 0 || len2 < i2 || actualAfterLengthInCodePoints < 0) {
                    end = -1
                } else {
                    var failed = false
                    while (actualAfterLengthInCodePoints != 0) {
                        if (i2 >= len2) {
                            // Reaching the end of the text stops the walk without failure unless a
                            // high surrogate is still waiting for its low half.
                            failed = inHighSurrogate
                            break
                        }
                        val c: Char = editable[i2]
                        if (inHighSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                failed = true
                                break
                            }
                            actualAfterLengthInCodePoints--
                            i2++
                            inHighSurrogate = false
                        } else if (Character.isSurrogate(c)) {
                            if (Character.isLowSurrogate(c)) {
                                failed = true
                                break
                            }
                            i2++
                            inHighSurrogate = true
                        } else {
                            actualAfterLengthInCodePoints--
                            i2++
                        }
                    }
                    end = if (failed) -1 else i2
                }
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // In char mode the counts are plain offsets, clamped to the text bounds. Example:
                // cursor 5, before 2, after 10 in a 9-char text gives 3..9.
                start = Math.max(start - beforeLength, 0)
                end = Math.min(end + afterLength, editable.length)
            }
            val spans: Array<v_2> =
                editable.getSpans(start, end, v_2::class.java)
            // Without a v_2 span in the range nothing is deleted.
            if (spans == null || spans.size <= 0) {
                return false
            }
            // Despite their names these hold start and end offsets; the loop stretches them to
            // cover every found span in full.
            var deleteBeforeLength = start
            var deleteAfterLength = end
            for (emojiSpan in spans) {
                val spanStart: Int = editable.getSpanStart(emojiSpan)
                val spanEnd: Int = editable.getSpanEnd(emojiSpan)
                deleteBeforeLength = Math.min(spanStart, deleteBeforeLength)
                deleteAfterLength = Math.max(spanEnd, deleteAfterLength)
            }
            deleteBeforeLength = Math.max(deleteBeforeLength, 0)
            deleteAfterLength = Math.min(deleteAfterLength, editable.length)
            // The batch brackets the deletion, so the input connection sees it as a single edit.
            inputConnection.beginBatchEdit()
            editable.delete(deleteBeforeLength, deleteAfterLength)
            inputConnection.endBatchEdit()
            return true
        }

        /**
         * The jobs list is handed to block wrapped in JobCollecting, and whatever ends up in it
         * runs afterwards in order.
         */
        @JvmStatic
        suspend fun runSuspendingForEach(
            operations: List<*>,
            block: DataUpdater
        ) {
            val jobs = ArrayList<suspend () -> Unit>()
            block.update(JobCollecting(operations, jobs))
            // Run every job; the first failure is thrown with later ones suppressed
            var error: Throwable? = null
            for (job in jobs) {
                try {
                    job()
                } catch (error2: Throwable) {
                    if (error == null) {
                        error = error2
                    } else {
                        error.addSuppressed(error2)
                    }
                }
            }
            if (error != null) {
                throw error
            }
        }
    }

    override fun createHasher(): Any {
        when (kind) {
            // Kind 4 can only come from the Int constructor; every other kind gets a new SHA-256
            // digest container per call.
            4 -> return PooledResource()
            else -> return try {
                DigestContainer(
                    MessageDigest.getInstance("SHA-256")
                )
            } catch (e: NoSuchAlgorithmException) {
                // A missing SHA-256 provider surfaces as an unchecked RuntimeException wrapping
                // the original.
                throw RuntimeException(e)
            }
        }
    }
}
