package app.ads

import ad.request.AdHandle
import android.os.SystemClock
import android.view.ViewGroup
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import com.evmenex.vanix.internal.BannerLoadContinuation
import com.evmenex.vanix.internal.NativeAdLoader2
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import logging.AdLogger
import app.util.StringDecoder

class AdLoadManager(
    val scope: CoroutineScope,
    val adManager: AdSelector,
    val viewStates: LinkedHashMap<ViewGroup, ViewState>,
    val pendingAds: ConcurrentHashMap<String, PendingAd<*>>
) {

    var ready = false

    fun requestAd(
        value: String,
        title: String,
        subtitle: String?,
        group: ViewGroup,
        status: AdHandle
    ) {
        val state = viewStates[group]
        if (state?.tasks?.isLocked() == true) return
        if (!adManager.manager.settings.isEnabled()) return
        
        val config = adManager.config.adConfigs.get(value) ?: run {
            AdLogger.instance.nativeChannel.warn(buildString {
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(value)
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            })
            return
        }
        
        val formats = AdFormatUtils.supportedFormats(config)
        if (formats.isEmpty()) {
            AdLogger.instance.nativeChannel.warn(buildString {
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(value)
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            })
            return
        }
        
        loadAd(group, value, title, config.extrasValue.entryKey)
        
        val options = config.extrasValue.resolve(adManager.config.settings.deviceId())
        
        val nativeSlot = if (formats.contains(AdFormat.NATIVE)) {
            adManager.manager.resolveSlot(adManager.manager.decodeNativeKey(config, group))
        } else null
        
        applyResult(
            group,
            AdRequestConfig(
                formats = formats,
                placementId = value,
                title = title,
                subtitle = subtitle,
                metadata = options.headersSet.toTargeting(),
                timeoutMillis = options.readTimeoutMillis,
                nativeSlot = nativeSlot,
                status = status
            )
        )
    }

    fun scheduleLoad(group: ViewGroup) {
        val state = viewStates[group] ?: return
        if (state.tasks.isLocked()) return
        
        val config = state.host ?: return
        val session = state.peekSession()
        val format = session?.format ?: if (config.formats.contains(AdFormat.NATIVE)) {
            AdFormat.NATIVE
        } else return
        
        state.finish(SystemClock.elapsedRealtime())
        
        if (viewStates[group]?.callback != null) return
        if (!adManager.manager.features.nativeAds || !ready) return
        
        if (viewStates[group]?.container?.loaded == false) return
        
        if (session != null && format == AdFormat.NATIVE) {
            val currentState = viewStates[group]
            if (currentState?.state?.enabled != true) {
                AdLogger.instance.nativeChannel.debug(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                return
            }
        }
        
        if (format == AdFormat.BANNER && viewStates[group]?.peekSession()?.platform == AdPlatform.ADMOB) {
            AdLogger.instance.nativeChannel.debug(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            return
        }
        
        val placementId = config.placementId
        val expiryMillis = getExpiry(config)
        
        if (expiryMillis <= 0L) {
            AdLogger.instance.nativeChannel.debug(buildString {
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(placementId ?: StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(format.label)
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(expiryMillis)
            })
            return
        }
        
        if (session == null) {
            if (!isReady(group)) {
                AdLogger.instance.nativeChannel.debug(buildString {
                    append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                    append(placementId ?: StringDecoder.a(byteArrayOf(), byteArrayOf()))
                    append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                    append(format.label)
                    append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                    append(expiryMillis)
                    append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                })
                return
            }
        } else if (!canRefresh(group)) {
            AdLogger.instance.nativeChannel.debug(buildString {
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(placementId ?: StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(format.label)
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(expiryMillis)
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            })
            return
        }
        
        val now = SystemClock.elapsedRealtime()
        val delay = if (session == null) {
            expiryMillis
        } else {
            // Resume a paused timer by shifting its start past the pause, then wait only for the remaining time.
            val stateValue = state.state
            val extrasTimed = if (stateValue == null) {
                null
            } else {
                val timed = stateValue.extras
                val resumed = if (timed == null) {
                    TimedValue(now)
                } else {
                    val pausedAt = timed.expiry
                    if (pausedAt != null) {
                        TimedValue((now - pausedAt).coerceAtLeast(0L) + timed.timestamp)
                    } else {
                        timed
                    }
                }
                state.state = stateValue.copy(extras = resumed)
                resumed
            }
            if (extrasTimed == null) return
            val elapsed = ((extrasTimed.expiry ?: now) - extrasTimed.timestamp).coerceAtLeast(0L)
            (expiryMillis - elapsed).coerceAtLeast(0L)
        }
        
        AdLogger.instance.nativeChannel.debug(buildString {
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(placementId ?: StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(format.label)
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(expiryMillis)
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(delay)
        })
        
        val job = scope.launch(start = CoroutineStart.LAZY) {
            BannerLoadContinuation(delay, session, this@AdLoadManager, group, state, config, placementId, format, expiryMillis).run()
        }
        state.pendingJob = job
        job.start()
    }

    fun showAd(
        placement: String,
        title: String?,
        subtitle: String?,
        tag: String?,
        group: ViewGroup,
        status: AdHandle
    ) {
        val state = viewStates[group] ?: return
        if (state.tasks.isLocked()) return
        
        val slot = state.container?.takeIf { it.value == placement } ?: return
        val pendingAd = pendingAds[placement]
        
        if (pendingAd == null) {
            removePending(placement, null, StringDecoder.a(byteArrayOf(), byteArrayOf()), group)
            return
        }
        
        if (findActivity(group) !== pendingAd.activity || pendingAd.placementId != title) return
        
        val adConfig = adManager.config.adConfigs[title]
        val nativeSlot = adConfig?.let {
            adManager.manager.resolveSlot(adManager.manager.decodeNativeKey(it, group))
        }
        
        if (adConfig != null) {
            loadAd(group, title, subtitle, adConfig.extrasValue.entryKey)
        }
        
        if (adConfig != null && adConfig.formatSet.contains(AdFormat.NATIVE)) {
            val jobRef = Ref.ObjectRef<Job>()
            val job = scope.launch(start = CoroutineStart.LAZY) {
                NativeAdLoader2(
                    this@AdLoadManager, placement, pendingAd, group, adConfig, title, subtitle, tag,
                    nativeSlot, status, state, jobRef, slot
                ).run()
            }
            jobRef.element = job
            state.currentJob = jobRef.element
            jobRef.element.start()
        } else {
            removePending(placement, pendingAd, StringDecoder.a(byteArrayOf(), byteArrayOf()), group)
        }
    }

    fun getOrCreateState(group: ViewGroup): ViewState {
        return viewStates.getOrPut(group) { ViewState() }
    }

    fun removePending(
        placementId: String,
        pendingAd: PendingAd<*>?,
        reason: String,
        group: ViewGroup?
    ) {
        val removed = pendingAds.remove(placementId)?.let { true } ?: false
        
        val resolvedGroup = group ?: listConfiguredGroups().firstOrNull { 
            it.second.value == placementId 
        }?.first
        
        val slot = resolvedGroup?.let { viewStates[it]?.container?.takeIf { slot -> slot.value == placementId } }
        
        AdLogger.instance.nativeChannel.warn(buildString {
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(placementId)
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(
                if (pendingAd != null) pendingAd.placementId
                else if (slot != null) slot.name
                else StringDecoder.a(byteArrayOf(), byteArrayOf())
            )
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(reason)
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(removed)
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(resolvedGroup?.javaClass?.simpleName)
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(slot?.loaded)
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
        })
        
        if (resolvedGroup != null && slot != null) {
            slot.value = null
            slot.dismissed = false
            
            if (slot.loaded && resolvedGroup.childCount == 0) {
                requestAd(
                    slot.name,
                    slot.title,
                    slot.subtitle,
                    resolvedGroup,
                    slot.status
                )
            }
        }
    }

    fun clearGroup(group: ViewGroup) {
        attachLayoutListeners(group)
    }

    fun tryPreload(group: ViewGroup): Boolean {
        val config = viewStates[group]?.host ?: return false
        if (viewStates[group]?.state?.timeoutMillis == null) return false
        
        val session = viewStates[group]?.peekSession()
        val format = session?.format
        if (format != AdFormat.NATIVE || !config.formats.contains(AdFormat.NATIVE)) return false
        
        if (viewStates[group]?.currentJob != null) return false
        if (viewStates[group]?.callback != null) return false
        if (!adManager.manager.settings.isEnabled()) return false
        if (adManager.manager.isLocked || !adManager.config.settings.isTracking()) return false
        if (!adManager.manager.isNetworkAvailable()) return false
        if (!adManager.manager.features.nativeAds) return false
        
        if (!adManager.manager.supports(AdFormat.NATIVE)) return false
        if (!isReady(group)) return false
        
        val expiryMillis = getExpiry(config)
        if (expiryMillis <= 0L) return false
        
        val candidates = adManager.getShowableAds(
            setOf(AdFormat.NATIVE),
            config.placementId,
            System.currentTimeMillis(),
            group
        )
        
        if (candidates.isEmpty()) return false
        
        AdLogger.instance.nativeChannel.info(buildString {
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(config.placementId ?: StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
        })
        
        val updatedConfig = config.copy(timeoutMillis = 0L)
        applyResult(group, updatedConfig)
        return true
    }

    fun dispatchDeferred(group: ViewGroup) {
        adManager.manager.postDeferred {
            resetGroup2(this, group)
        }
    }

    companion object {
        val guard = ThreadLocal<Boolean>()
    }
}
