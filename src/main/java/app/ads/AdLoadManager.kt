package app.ads

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.config2.ConnectionSettings
import app.util.StringDecoder
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.config.PlacementConfig
import ad.adapter.AdRequest2
import kotlinx.coroutines.CoroutineScope
import logging.AdLogger
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

class AdLoadManager(val scope: CoroutineScope, val adManager: VanixManager) {

    var ready = false
    val viewStates = LinkedHashMap<ViewGroup, ViewState>()
    val pendingAds = ConcurrentHashMap<String, PendingAd>()

    fun isReady(container: ViewGroup): Boolean {
        return isShowable(container) && hasAdContent(container)
    }

    fun hasAdContent(container: ViewGroup): Boolean {
        if (!ready) return false
        if (container.childCount == 0) return ViewVisibilityChecker.isVisibleOnScreen(container)
        return isGroupVisible(container)
    }

    fun isShowable(container: ViewGroup): Boolean {
        if (!adManager.core.featureFlags.enabledFlag || !ready) return false
        if (!container.isAttachedToWindow) return false
        if (viewStates[container]?.tasks?.enabled == true) return false
        if (viewStates[container]?.container?.loaded == false) return false
        val presenter = viewStates[container]?.presenter
        if (presenter != null && presenter.refreshController?.started == true) return false
        val pending = viewStates[container]?.nextPresenter
        if (pending != null && (pending.released || !pending.visibilityCheck())) return false
        return true
    }

    fun dismissOverlay(overlay: NativeAdOverlay, reason: String) {
        val inner = overlay.overlayInner ?: return
        val host = viewStates[inner]?.host
        viewStates[inner]?.nextPresenter = null
        recordEvent(inner, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
        overlay.hide()
        AdLogger.instance.nativeChannel.debug(
            StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(host?.title)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(reason)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .toString()
        )
        host?.extras?.onClosed()

        if (viewStates[overlay.container]?.presenter !== overlay) return

        // Once the shown ad has expired it is destroyed and, if possible, a new one is requested
        val session = viewStates[overlay.container]?.peekSession()
        if (session != null && session.expiresAtMillis() <= System.currentTimeMillis()) {
            viewStates[overlay.container]?.detachSession(null)
            overlay.container.removeAllViews()
            val destroy = runCatching { session.destroy() }.exceptionOrNull()
            if (destroy != null) AdLogger.instance.nativeChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), destroy)
            overlay.refreshController.reset()
            AdLogger.instance.nativeChannel.debug(
                StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(host?.title)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .toString()
            )
            if (isShowable(overlay.container)) {
                val current = viewStates[overlay.container]?.host
                if (current != null) {
                    loadAd(overlay.container, current.copy(timeoutMillis = resolveTimeout(current)))
                }
            }
        }
        if (viewStates[overlay.container]?.host != null) refreshIfIdle(overlay.container)
        overlay.finish()
    }

    fun requestAd(container: ViewGroup, config: AdRequestConfig) {
        getOrCreateState(container).host = config
        viewStates[container]?.timer?.schedule(resolveConfig(config).cachePolicyValue) {
            resetGroup(this@AdLoadManager, container)
        }
        viewStates[container]?.finish(SystemClock.elapsedRealtime())
        if (canRefresh(container)) refreshIfIdle(container)
    }

    fun collectLoadedAds(): ArrayList<Pair<ViewGroup, AdRequest2>> {
        val result = ArrayList<Pair<ViewGroup, AdRequest2>>()
        for ((container, state) in viewStates) {
            val session = state.peekSession() ?: continue
            result.add(container to session)
        }
        return result
    }

    fun collectShownAds(): ArrayList<NativeAdOverlay> {
        val result = ArrayList<NativeAdOverlay>()
        for (state in viewStates.values) {
            val presenter = state.presenter ?: continue
            result.add(presenter)
        }
        return result
    }

    fun touchAll(destroyed: Boolean) {
        for (state in viewStates.values.toList()) {
            state.finish(SystemClock.elapsedRealtime())
            if (destroyed) state.paused = false
        }
    }

    fun releaseAll() {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val callbacks = ArrayList<TimedLoader>()
        for (state in viewStates.values) {
            val callback = state.callback
            state.callback = null
            if (callback != null) callbacks.add(callback)
        }
        for (callback in callbacks) {
            callback.cancelWithError(reason)
        }

        collectShownAds().forEach { it.refreshController.reset() }

        for (state in viewStates.values.toList()) {
            val task = state.takeJob(null) ?: continue
            task.cancel()
        }

        for ((container, _) in collectLoadedAds()) {
            val detached = viewStates[container]?.detachSession(null)
            container.removeAllViews()
            detached?.destroy()
        }
    }

    fun resolveConfig(request: AdRequestConfig): ConnectionSettings {
        val key = request.title
        val placementConfig = key?.let { adManager.config.placements[it] }
        val merged = placementConfig?.extrasValue?.merge(adManager.config.connection.defaults)
        return merged ?: adManager.config.connection.defaults
    }

    fun resolveTimeout(request: AdRequestConfig): Long {
        val key = request.title
        val placementConfig = key?.let { adManager.config.placements[it] }
        val merged = placementConfig?.extrasValue?.merge(adManager.config.connection.defaults)
        return merged?.readTimeoutMillis ?: request.timeoutMillis
    }

    fun resolveRefreshInterval(request: AdRequestConfig): Long {
        val key = request.title
        val placementConfig = key?.let { adManager.config.placements[it] }
        val merged = placementConfig?.extrasValue?.merge(adManager.config.connection.defaults)
        return (merged ?: adManager.config.connection.defaults).refreshIntervalMillis
    }

    fun collapseAd(container: ViewGroup) {
        val container = viewStates[container]?.nextPresenter?.container ?: container
        val state = viewStates[container] ?: return
        val session = state.peekSession()
        val group = state.container
        val placementConfig = group?.name?.let { adManager.config.placements[it] }

        if (session != null && (session.format != AdFormat.NATIVE || !session.isCollapsible())) return
        if (session == null && (placementConfig?.formatSet ?: emptySet()).contains(AdFormat.NATIVE) != true) return

        val disabled = state.tasks
        if (disabled.enabled) return
        disabled.enabled = true
        disabled.pending = false

        val presenter = state.presenter
        val currentUnitId = presenter?.overlayInner?.let { viewStates[it] }?.state?.adUnitId ?: state.state?.adUnitId
        val status = group?.status ?: state.host?.extras

        val prev = state.host
        state.host = if (prev != null) {
            prev.copy()
        } else if (group != null) {
            AdRequestConfig(setOf(AdFormat.NATIVE), group.name, group.title, group.subtitle, null, 0L, null, group.status)
        } else {
            null
        }

        container.setVisibility(View.GONE)
        state.finish(SystemClock.elapsedRealtime())

        val task = state.takeJob(null)
        if (task != null) task.cancel()

        val detached = state.detachSession(null)
        val previousPresenter = state.presenter
        state.presenter = null

        val removeViews = runCatching { container.removeAllViews() }.exceptionOrNull()
        if (removeViews != null) AdLogger.instance.nativeChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), removeViews)

        val destroy = runCatching { detached?.destroy() }.exceptionOrNull()
        if (destroy != null) AdLogger.instance.nativeChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), destroy)

        restoreHeight(container, state)
        state.paused = false

        val placement = state.container
        if (placement != null) {
            val key = placement.value
            if (key != null) pendingAds.remove(key)
            placement.value = null
            placement.dismissed = false
        }

        val release = runCatching { previousPresenter?.release() }.exceptionOrNull()
        if (release != null) AdLogger.instance.nativeChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), release)

        val collapsed = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val callback = state.callback
        state.callback = null
        callback?.cancelWithError(collapsed)

        AdLogger.instance.nativeChannel.debug(
            (StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(state.host?.title).toString() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())).plus(currentUnitId) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        val cancel = runCatching { if (currentUnitId != null) status?.cancel(currentUnitId) else null }.exceptionOrNull()
        if (cancel != null) AdLogger.instance.nativeChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), cancel)
    }

    fun countNetworksFor(vanixPlacement: PlacementConfig): Int {
        return countMatchingKeys(adManager.core.networksFor(vanixPlacement))
    }

    fun countMatchingKeys(keys: Set<String>): Int {
        if (pendingAds.isEmpty()) return 0
        var count = 0
        for (pending in pendingAds.values) {
            if (pending.networkKeys.any { it in keys }) {
                count++
            }
        }
        return count
    }
}
