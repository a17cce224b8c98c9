package app.ads

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.mmkv.MMKV
import com.evmenex.vanix.SuperAd
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import com.evmenex.vanix.platform.PlatformPaidEvent

import ad.request.AdEventLogger
import ad.request.AdCallback

import ad.adapter.TaskRunner
import ad.adapter.TimedValue

import app.util.StringDecoder

import java.util.Locale

import kotlin.math.abs

internal object AdAnalytics : AdEventLogger {
    @JvmField val instance: AdAnalytics = this

    lateinit var appContext: Context

    /** Events are dropped while this is false. */
    var ready: Boolean = false

    /** Enables the display tracking event sent from [logAdDisplayed]. */
    @JvmField var extendedTracking: Boolean = false

    @JvmField var enabled: Boolean = true

    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    /** Pairs display keys with revenue records. */
    private val impressionTracker = RequestQueue()

    /** Schedules a session flush that only runs when the app is in the background. */
    @JvmField val foregroundCheck = Runnable {
        TaskRunner.execute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ::flushIfBackgrounded)
    }

    override fun logAdSdkInit(
        platform: AdPlatform,
        success: Boolean,
        durationMs: Long,
        error: String?,
    ) {
        sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { bundle ->
            fillPlatformBundle(platform, success, durationMs, error, bundle)
        }
    }

    override fun logAdDisplayed(
        event: String,
        callback: AdCallback,
        format: AdFormat,
        placement: String,
    ) {
        TaskRunner.execute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ::markSessionActive)

        val key = if (extendedTracking) {
            NamedKey(
                name = callback.id ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                namespace = format.code,
                tag = placement,
            )
        } else {
            null
        }

        val record = key?.let { impressionTracker.enqueueCallback(event, it) }
        if (key != null) {
            sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { bundle ->
                fillTrackBundle(key, bundle)
            }
        }

        sendRecord(record)
    }

    override fun logAdLoaded(
        event: String,
        callback: AdCallback,
        format: AdFormat,
        placement: String,
    ) {
        logAdEventWithIds(StringDecoder.decode(byteArrayOf(), byteArrayOf()), callback, format, placement, null)
    }

    override fun logAdFailed(
        event: String,
        callback: AdCallback,
        format: AdFormat,
        placement: String,
        errorMsg: String,
    ) {
        logAdEventWithIds(StringDecoder.decode(byteArrayOf(), byteArrayOf()), callback, format, placement, errorMsg)
    }

    override fun logAdShown(
        event: String,
        callback: AdCallback,
        format: AdFormat,
        placement: String,
    ) {
        logAdEventWithIds(StringDecoder.decode(byteArrayOf(), byteArrayOf()), callback, format, placement, null)
    }

    override fun logAdImpression(
        callback: AdCallback,
        format: AdFormat?,
        phase: String,
        clickLocation: String?,
        delayMs: Long?,
        channelValue: Int?,
    ) {
        // Aggregate impression stats in MMKV (async)
        TaskRunner.execute(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            countImpression(callback, format, phase, clickLocation, delayMs)
        }

        // Structured Firebase event (async)
        sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { bundle ->
            fillImpressionBundle(callback, format, phase, clickLocation, delayMs, channelValue, bundle)
        }
    }

    override fun logAdResult(
        format: AdFormat,
        placement: String,
        adUnit: String,
        primary: Boolean,
        detail: String?,
    ) {
        logEventWithOptionals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), format, placement, adUnit, detail, primary)
    }

    override fun logAdEventBasic(format: AdFormat, placement: String, adUnit: String, value: Long) {
        logEventWithOptionals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), format, placement, adUnit, longValue = value)
    }

    override fun logAdRequest(format: AdFormat, placement: String, adUnit: String) {
        logEventWithOptionals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), format, placement, adUnit)
    }

    override fun logAdRequestDetail(format: AdFormat, placement: String, adUnit: String, detail: String) {
        logEventWithOptionals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), format, placement, adUnit, detail)
    }

    override fun logAdRequestEnd(format: AdFormat, placement: String, adUnit: String) {
        logEventWithOptionals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), format, placement, adUnit)
    }

    // ── Internal logic ─────────────────────────────────────────────────────────

    @JvmStatic fun getStore(): MMKV {
        return MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1) ?: throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun countImpression(
        callback: AdCallback,
        format: AdFormat?,
        phase: String,
        clickLocation: String?,
        delayMs: Long?,
    ) {
        val store = getStore()
        if (!store.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) return

        if (phase == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            val newCount = store.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L) + 1
            store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), newCount)

            // Track breadth
            addToStoredSet(store, StringDecoder.decode(byteArrayOf(), byteArrayOf()), callback.id)
            addToStoredSet(store, StringDecoder.decode(byteArrayOf(), byteArrayOf()), callback.network)
            addToStoredSet(store, StringDecoder.decode(byteArrayOf(), byteArrayOf()), callback.tag)
        }

        // Track formats
        addToStoredSet(store, StringDecoder.decode(byteArrayOf(), byteArrayOf()), format?.code)

        if ((phase == StringDecoder.decode(byteArrayOf(), byteArrayOf()) || phase == StringDecoder.decode(byteArrayOf(), byteArrayOf())) && !clickLocation.isNullOrBlank()) {
            store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), clickLocation)
        }

        // Keep the highest delay seen
        if (delayMs != null) {
            val prevMax = store.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
            store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Math.max(prevMax, delayMs))
        }
    }

    private fun sendRecord(record: ImpressionData?) {
        record ?: return
        val key = record.value as NamedKey
        sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { bundle ->
            fillRecordBundle(key, record, bundle)
        }
    }

    private fun flushIfBackgrounded() {
        val state = ProcessLifecycleOwner.get().lifecycle.currentState
        if (!state.isAtLeast(Lifecycle.State.STARTED)) {
            flushSession(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /** Sends the stored session summary once, then resets the stored counters. */
    @JvmStatic fun flushSession(reason: String) {
        val store = getStore()
        if (!store.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) return

        if (!store.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
            val count = store.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
            val lastValue = store.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "") ?: ""
            sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { bundle ->
                fillSessionBundle(lastValue, count, store, reason, bundle)
            }
        }

        store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
        store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
    }

    private fun markSessionActive() {
        val store = getStore()
        if (!store.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) return
        store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
    }

    private fun addToStoredSet(store: MMKV, key: String, value: String?) {
        if (value.isNullOrBlank()) return
        val raw = store.decodeString(key, "") ?: ""
        val set = raw.split(',').filter { it.isNotBlank() }.toMutableSet()
        if (set.add(value)) {
            store.encode(key, set.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
    }

    private fun logEventWithOptionals(
        eventName: String,
        format: AdFormat,
        placement: String,
        adUnit: String,
        detail: String? = null,
        boolValue: Boolean? = null,
        longValue: Long? = null,
    ) {
        sendEvent(eventName) { bundle ->
            fillBasicBundle(format, placement, adUnit, detail, boolValue, longValue, bundle)
        }
    }

    @JvmStatic fun logRevenue(
        eventName: String,
        callback: AdCallback,
        format: AdFormat,
        placement: String,
        value: Double,
        currencyCode: String?,
        network: String?,
        precisionType: String,
    ) {
        val safeValue = value.takeIf { it.isFinite() && it >= 0.0 }

        safeValue?.let { v ->
            sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { bundle ->
                fillRevenueBundle(callback, format, placement, v, currencyCode, network, precisionType, bundle)
            }
        }

        val record = impressionTracker.enqueue(eventName, value, network, currencyCode)
        sendRecord(record)
    }

    @JvmStatic fun logClickEvent(
        callback: AdCallback,
        format: AdFormat,
        placement: String,
        isExtra: Boolean,
        phase: String?,
    ) {
        val eventName = if (isExtra) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        sendEvent(eventName) { bundle ->
            fillClickBundle(callback, format, placement, isExtra, phase, bundle)
        }
    }

    fun logAdmobLoad(
        status: String,
        durationMs: Long,
        waitMs: Long,
        adUnit: String,
        message: String?,
    ) {
        sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { bundle ->
            fillAdmobBundle(status, durationMs, waitMs, adUnit, message, bundle)
        }
    }

    @JvmStatic fun logErrorEvent(
        adUnit: String,
        message: String,
        record: AdLoadRecord,
    ) {
        sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { bundle ->
            fillErrorBundle(adUnit, message, record, bundle)
        }
    }

    private fun logAdEventWithIds(
        eventName: String,
        callback: AdCallback,
        format: AdFormat,
        placement: String,
        errorPayload: String?,
    ) {
        sendEvent(eventName) { bundle ->
            fillRequestBundle(callback, format, placement, errorPayload, bundle)
        }
    }

    fun logPaidValue(ad: AdSlotKey, callback: AdCallback, event: PlatformPaidEvent) {
        val value = event.adValueInfo().readMiddle() ?: return
        sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { bundle ->
            fillPaidBundle(callback, ad, event, value, bundle)
        }
    }

    fun logComparison(key: MediationKey, current: AdValue2, previous: AdValue2) {
        sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { bundle ->
            fillComparisonBundle(key, current, previous, bundle)
        }
    }

    private fun sendEvent(
        eventName: String,
        fillBundle: (Bundle) -> Unit,
    ) {
        // Offload Firebase logging to TaskRunner, then post to Main thread
        TaskRunner.execute(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventName) {
            sendEventNow(eventName, fillBundle)
        }
    }

    private fun sendEventNow(
        eventName: String,
        fillBundle: (Bundle) -> Unit,
    ) {
        // Force Main thread for Firebase; off the main thread the event is posted to it
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { sendEventNow(eventName, fillBundle) }
            return
        }
        sendEventOnMain(eventName, fillBundle)
    }

    private fun sendEventOnMain(
        eventName: String,
        fillBundle: (Bundle) -> Unit,
    ) {
        if (!ready) return
        val bundle = Bundle()

        // Device fields are added here on the main thread, before the event is logged
        fillDeviceBundle(bundle)

        fillBundle(bundle)

        FirebaseAnalytics.getInstance(appContext).logEvent(eventName, bundle)
    }

    private fun fillDeviceBundle(bundle: Bundle) {
        val stats = SuperAd.getSessionStats()
        bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), stats.width.toLong())
        bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), stats.height.toLong())
        bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), stats.startTime)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault().country.ifBlank { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }.uppercase())

        // From API 33 a missing permission means no notifications
        val hasNotif = if (Build.VERSION.SDK_INT >= 33 && appContext.checkSelfPermission(StringDecoder.decode(byteArrayOf(), byteArrayOf())) != PackageManager.PERMISSION_GRANTED) {
            false
        } else {
            val manager = appContext.getSystemService(NotificationManager::class.java)
            manager?.areNotificationsEnabled() == true
        }
        bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (hasNotif) 1 else 0L)
    }

    private fun fillSessionBundle(
        lastValue: String,
        count: Long,
        store: MMKV,
        reason: String,
        bundle: Bundle,
    ) {
        bundle.putString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            if (lastValue.isBlank()) {
                if (count == 0L) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else reason
            } else {
                lastValue
            },
        )
        bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), count)
        store.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")?.takeIf { it.isNotBlank() }?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        store.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")?.takeIf { it.isNotBlank() }?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        store.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")?.takeIf { it.isNotBlank() }?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        store.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")?.takeIf { it.isNotBlank() }?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), store.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L).coerceAtLeast(0))
        val now = System.currentTimeMillis()
        bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (now - store.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())).coerceAtLeast(0))
    }

    private fun fillBasicBundle(
        format: AdFormat,
        placement: String,
        adUnit: String,
        detail: String?,
        boolValue: Boolean?,
        longValue: Long?,
        bundle: Bundle,
    ) {
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), format.code)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), placement)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), adUnit)
        detail?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        boolValue?.let { bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (it) 1L else 0L) }
        longValue?.let { bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
    }

    private fun fillPlatformBundle(
        platform: AdPlatform,
        success: Boolean,
        durationMs: Long,
        error: String?,
        bundle: Bundle,
    ) {
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), platform.code)
        bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (success) 1 else 0)
        bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), durationMs.coerceAtLeast(0))
        error?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.take(100)) }
    }

    private fun fillRequestBundle(
        callback: AdCallback,
        format: AdFormat,
        placement: String,
        error: String?,
        bundle: Bundle,
    ) {
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), callback.id ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        callback.network?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        callback.tag?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), format.code)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), placement)
        error?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
    }

    private fun fillImpressionBundle(
        callback: AdCallback,
        format: AdFormat?,
        phase: String,
        clickLocation: String?,
        delayMs: Long?,
        channelValue: Int?,
        bundle: Bundle,
    ) {
        callback.id?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        callback.network?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        callback.tag?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        format?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.code) }
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), phase)
        clickLocation?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        delayMs?.let { bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.coerceAtLeast(0)) }
        channelValue?.let { bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.toLong()) }
    }

    private fun fillRevenueBundle(
        callback: AdCallback,
        format: AdFormat,
        placement: String,
        value: Double,
        currencyCode: String?,
        network: String?,
        precisionType: String,
        bundle: Bundle,
    ) {
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), callback.id ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        callback.network?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        callback.tag?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), format.code)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), placement)
        bundle.putDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currencyCode)
        network?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), precisionType)
    }

    private fun fillClickBundle(
        callback: AdCallback,
        format: AdFormat,
        placement: String,
        isExtra: Boolean,
        phase: String?,
        bundle: Bundle,
    ) {
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), callback.id ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        callback.network?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        callback.tag?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), format.code)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (format == AdFormat.INTERSTITIAL) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), placement)
        bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (isExtra) 2 else 1)
        phase?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.take(100)) }
    }

    private fun fillAdmobBundle(
        status: String,
        durationMs: Long,
        waitMs: Long,
        adUnit: String,
        message: String?,
        bundle: Bundle,
    ) {
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AdPlatform.ADMOB.code)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), status)
        bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (status == StringDecoder.decode(byteArrayOf(), byteArrayOf())) 1L else 0L)
        bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), durationMs.coerceAtLeast(0))
        bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), waitMs.coerceAtLeast(0))
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), adUnit)
        message?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.take(100)) }
    }

    private fun fillErrorBundle(
        adUnit: String,
        message: String,
        record: AdLoadRecord,
        bundle: Bundle,
    ) {
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AdPlatform.ADMOB.code)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), adUnit)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), message)
        record.adapterClassName?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        record.adNetworkClassName?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), record.unitId)
        record.startedAtMillis?.let { bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.toLong()) }
        record.adString?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        record.requestAgent?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), record.loaderName)
        bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), record.lastUpdatedMillis)
        record.mediationExtras?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.take(100)) }
    }

    private fun fillPaidBundle(
        callback: AdCallback,
        ad: AdSlotKey,
        event: PlatformPaidEvent,
        value: TimedValue,
        bundle: Bundle,
    ) {
        callback.id?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        callback.network?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        callback.tag?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad.placement)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event.typeName())
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad.platform.code)
        ad.loadSpec.effectiveNonNegativeQuote()?.readCurrency?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        value.readLabel?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }

        // Compare
        val p1 = ad.loadSpec.effectiveNonNegativeQuote()?.readAmount()
        val deltaStr = if (value.readValue().let { it.isNaN() || it.isInfinite() || it < 0 } || value.readUnit().isBlank()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else if (!value.readUnit().startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            val ms = value.toMillis()
            if (ms == null) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else if (p1 == null) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else if (p1.isNaN() || p1.isInfinite() || p1 < 0.0) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else if (p1 == ms) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else if (p1 == 0.0) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                val diff = ((ms.toDouble() - p1) / p1) * 100
                val absDiff = abs(diff)
                val bucket = when {
                    absDiff <= 5.0 + 1e-9 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    absDiff <= 10.0 + 1e-9 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    absDiff <= 20.0 + 1e-9 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    absDiff <= 30.0 + 1e-9 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    absDiff <= 50.0 + 1e-9 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    absDiff <= 100.0 + 1e-9 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                val dir = if (ms > p1) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dir + bucket
            }
        }
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), deltaStr)
    }

    private fun fillComparisonBundle(
        key: MediationKey,
        current: AdValue2,
        previous: AdValue2,
        bundle: Bundle,
    ) {
        key.format.id?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        key.format.network?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        key.format.tag?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), key.label)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (current.value >= previous.value) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // group
        val bucket = when {
            previous.value == current.value -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            previous.value == 0.0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> {
                val diff = ((current.value - previous.value) / previous.value) * 100.0
                val absDiff = abs(diff)
                val group = when {
                    absDiff <= 10.0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    absDiff <= 30.0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    absDiff <= 50.0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                val direction = if (current.value > previous.value) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                "${direction}_$group"
            }
        }
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bucket)

        // From(A)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), key.left.placement)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), key.left.platform.code)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), key.left.format.code)

        // To(B)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), key.right.placement)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), key.right.platform.code)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), key.right.format.code)

        bundle.putDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), key.left.loadSpec.effectiveQuote()?.readAmount() ?: 0.0)
        bundle.putDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), key.right.loadSpec.effectiveQuote()?.readAmount() ?: 0.0)

        // Actual Values
        bundle.putDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), current.value)
        bundle.putDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), previous.value)
        current.label?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        previous.label?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }

        // Which slot the key belongs to
        val barrierType = when (key.key) {
            key.left.sessionKey -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            key.right.sessionKey -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), barrierType)
    }

    private fun fillTrackBundle(key: NamedKey, bundle: Bundle) {
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), key.name)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), key.namespace)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), key.tag)
    }

    private fun fillRecordBundle(key: NamedKey, record: ImpressionData, bundle: Bundle) {
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), key.name)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), key.namespace)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), key.tag)
        bundle.putDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), record.amount)
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), record.label)
        record.currency?.let { bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
    }
}
