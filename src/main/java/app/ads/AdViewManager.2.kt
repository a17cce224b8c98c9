package app.ads

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.internal.NativeAdRefreshTask
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AdLogger
import mediation.AdSession
import ad.request.BannerConfig
import ad.request.Event
import app.util.StringDecoder

class AdViewManager(
    @JvmField val scope: CoroutineScope,
    @JvmField val adManager: AdManager,
    @JvmField val viewBinder: ViewBinder
) {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    val viewStates = LinkedHashMap<ViewGroup, ViewState>()

    @JvmField
    val cache = ConcurrentHashMap<Any, Any>()

    companion object {
        @JvmField
        val rectCache: ThreadLocal<Rect> = object : ThreadLocal<Rect>() {
            override fun initialValue(): Rect = Rect()
        }

        @JvmStatic
        fun showNativeInOverlay(
            manager: AdViewManager,
            placementId: String,
            overlay: NativeAdOverlay,
            source: String
        ): Boolean {
            val container = overlay.container
            if (manager.viewStates[container]?.overlay === overlay) {
                val format = AdFormat.NATIVE
                if (manager.adManager.manager.isFormatEnabled(format)) {
                    if (manager.viewStates[container]?.peekSession() != null) {
                        val candidates = manager.adManager.readyRequests(
                            setOf(format),
                            placementId,
                            System.currentTimeMillis(),
                            container
                        )
                        val eligible = candidates.filter { candidate ->
                            candidate.session.isLoaded() &&
                                manager.adManager.manager.isPlatformAllowed(
                                    overlay.placement.placementId(),
                                    candidate.session.platform,
                                    candidate.adUnit.format()
                                )
                        }
                        val result = MediationSelector.select(eligible)
                        if (result == null) {
                            val placementConfig = manager.adManager.config().placements()[placementId]
                            val networkCount = if (placementConfig != null) {
                                manager.countNetworksFor(placementConfig)
                            } else {
                                0
                            }
                            val pendingCount = manager.adManager
                                .pendingRequests(setOf(AdFormat.NATIVE), placementId, container).size
                            val readyCount = if (placementConfig != null) {
                                manager.adManager.manager.gatherReadyItems(
                                    placementConfig,
                                    setOf(AdFormat.NATIVE),
                                    System.currentTimeMillis(),
                                    container
                                ).count { AdLoadManager.matchesContainer(0, container) }
                            } else {
                                candidates.size
                            }
                            val status = if (candidates.isNotEmpty()) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            } else if (readyCount > 0 && networkCount > 0) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            } else {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            }
                            AdLogger.logger().info(
                                StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(placementId)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(source)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(status)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(readyCount)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(candidates.size)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(pendingCount)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(networkCount)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
                            )
                            val loadManager = manager.adManager.manager
                            loadManager.scope.launch { NativeAdRefreshTask(loadManager, placementId) }
                            return false
                        }
                        val layout = overlay.createLayout()
                        if (layout == null) {
                            AdLogger.logger().warn(
                                StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(placementId)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(source)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
                            )
                            return false
                        }
                        manager.getOrCreateState(layout).ownerOverlay = overlay
                        manager.viewStates[container]?.markShown(SystemClock.elapsedRealtime())
                        val previousJob = manager.viewStates[container]?.swapJob(null)
                        if (previousJob != null) {
                            previousJob.cancel()
                        }
                        val host = manager.viewStates[container]?.host
                        if (host != null) {
                            val targeting = manager.adManager.manager.newSourceFor(overlay.placement.placementId())
                            val nativeRequest = host.copy(formats = setOf(AdFormat.NATIVE), targeting = targeting)
                            manager.getOrCreateState(layout).host = nativeRequest
                            manager.showAd(result.request, layout, nativeRequest, BooleanFlag(true), false, result)
                            if (manager.viewStates[layout]?.peekSession() === result.request.session) {
                                if (manager.viewStates[container]?.overlay === overlay && overlay.refreshController.active) {
                                    AdLogger.logger().info(
                                        StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(placementId)
                                            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(source)
                                            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                            .append(result.request.requestId).toString()
                                    )
                                    host.callback?.onDisplayed()
                                    return true
                                }
                            }
                            overlay.refreshController.onFailure(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            manager.destroyView(overlay, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            return false
                        }
                        overlay.refreshController.onFailure(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        return false
                    }
                }
            }
            val logger = AdLogger.logger()
            val message = StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(placementId)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(source)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val format = AdFormat.NATIVE
            logger.info(
                message.append(
                    if (!manager.adManager.manager.isFormatEnabled(format)) {
                        manager.adManager.manager.disabledReason(format)
                    } else {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                ).toString()
            )
            return false
        }

        @JvmStatic
        fun viewStatesOf(manager: AdViewManager): LinkedHashMap<ViewGroup, ViewState> {
            return manager.viewStates
        }

        @JvmStatic
        fun stateOf(manager: AdViewManager, container: ViewGroup): ViewState {
            return manager.getOrCreateState(container)
        }

        @JvmStatic
        fun isSameRequest(
            manager: AdViewManager,
            container: ViewGroup,
            state: ViewState,
            request: AdRequestConfig
        ): Boolean {
            return manager.viewStates[container] === state && state.host === request
        }

        @JvmStatic
        fun isSameCandidate(
            manager: AdViewManager,
            container: ViewGroup,
            state: ViewState,
            request: AdRequest2
        ): Boolean {
            if (manager.viewStates[container] === state && state.peekSession() === request.session) {
                val displayed = state.state
                if (displayed?.requestId == request.requestId) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun elapsedTime(manager: AdViewManager): Long {
            manager.adManager
            return SystemClock.elapsedRealtime()
        }

        @JvmStatic
        fun collapse(manager: AdViewManager, container: ViewGroup) {
            manager.collapseAd(container)
        }

        @JvmStatic
        fun fitBannerToContainer(config: BannerConfig, container: ViewGroup, formats: Set<AdFormat>): BannerConfig? {
            if (formats.contains(AdFormat.BANNER)) {
                if (config.primarySize.width != null) {
                    val fallback = config.fallbackSize
                    if (fallback == null || fallback.width != null) {
                        return config
                    }
                }
                // Container width in dp, used for sizes that have no width yet
                val widthDp = (container.width / container.resources.displayMetrics.density).toInt()
                if (widthDp <= 0) {
                    return null
                }
                val primary = config.primarySize
                val resolvedPrimary = if (primary.width == null) primary.copy(width = widthDp) else primary
                var fallback = config.fallbackSize
                if (fallback != null && fallback.width == null) {
                    fallback = fallback.copy(width = widthDp)
                }
                return config.copy(primarySize = resolvedPrimary, fallbackSize = fallback)
            }
            return config
        }

        @JvmStatic
        fun tryShowNative(
            manager: AdViewManager,
            container: ViewGroup,
            request: AdRequestConfig,
            state: ViewState,
            otherContainer: ViewGroup,
            slot: AdSlot,
            excludedSession: AdSession?
        ): Event? {
            if (!isCurrentLoaded(manager, container, state, request, otherContainer, slot)) {
                return Event.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            val format = AdFormat.NATIVE
            if (!manager.adManager.manager.isFormatEnabled(format)) {
                return Event.Message(manager.adManager.manager.disabledReason(format))
            }
            if (manager.isShowable(container) && manager.canRefresh(container)) {
                val candidates = manager.adManager
                    .readyRequests(setOf(format), request.placementId, System.currentTimeMillis(), container)
                    .filter { it.session !== excludedSession }
                val result = MediationSelector.select(candidates)
                if (result == null) {
                    if (manager.adManager.pendingRequests(setOf(AdFormat.NATIVE), request.placementId, container).isEmpty()) {
                        return Event.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    return null
                }
                manager.showAd(
                    result.request,
                    container,
                    request,
                    BooleanFlag(container.visibility != View.VISIBLE),
                    false,
                    result
                )
                if (manager.viewStates[container]?.peekSession() === result.request.session) {
                    return Event.Idle
                }
                return Event.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            return Event.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        @JvmStatic
        fun bindLayoutListeners(manager: AdViewManager, container: ViewGroup) {
            manager.attachLayoutListeners(container)
        }

        @JvmStatic
        fun rebindLayoutListeners(manager: AdViewManager, container: ViewGroup) {
            manager.attachLayoutListeners(container)
        }
    }
}
