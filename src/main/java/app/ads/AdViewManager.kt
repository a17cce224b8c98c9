package app.ads

import ad.request.AdHandle
import ad.request.AdSource
import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.evmenex.vanix.api.AdFormat
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope
import logging.AdLogger
import app.util.StringDecoder
import util.AdInfo

class AdViewManager(
    @JvmField val scope: CoroutineScope,
    @JvmField val adManager: AdSelector,
    @JvmField val tracker: AdEventDispatcher
) {
    @JvmField var ready = false
    @JvmField val viewStates = LinkedHashMap<ViewGroup, ViewState>()
    @JvmField val pendingAds = ConcurrentHashMap<Any, Any?>()

    companion object {
        @JvmField
        val rectCache: ThreadLocal<*> = AdInfo(Supplier { createRect() })

        @JvmStatic
        fun recordImpression(candidate: AdRequest2, manager: AdViewManager, group: ViewGroup, placementId: String?, adUnitId: String?, label: String?, handle: AdHandle?, state: ViewState?) {
            if (isSameCandidate(manager, group, state, candidate)) {
                // A native slot still waiting for this request is released and reloaded afterwards.
                val scaled = candidate.context.getFormat() == AdFormat.NATIVE && manager.viewStates[group]?.let { state ->
                    val id = candidate.requestId
                    val slot = state.state
                    if (slot != null && slot.adUnitId == id && !slot.enabled) {
                        state.state = slot.copy(adUnitId = null)
                        true
                    } else {
                        false
                    }
                } == true
                AdLogger.instance.nativeChannel().debug(StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(if (placementId == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else placementId)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(candidate.context.getFormat().label)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(group.javaClass.simpleName)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(group.isAttachedToWindow)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(group.isShown)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(manager.canRefresh(group))
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(group.childCount).toString())
                manager.tracker.queueSignal(candidate.requestId, AdSource(placementId, adUnitId, label), candidate.context.getFormat(), candidate.sessionId)
                manager.tracker.logEvent(
                    AdSource(placementId, adUnitId, label),
                    candidate.context.getFormat(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    retryCount = candidate.retryCount
                )
                val loader = manager.adManager.manager
                val flags = loader.impressionFlags
                if (!flags.shown) {
                    flags.shown = true
                    flags.shownCount++
                }
                val reporter = loader.impressionReporter
                val format = candidate.context.getFormat()
                val flags1 = manager.adManager.manager.impressionFlags
                val first: Boolean
                if (flags1.firstReported) {
                    first = false
                } else {
                    flags1.firstReported = true
                    first = true
                }
                reporter.onImpression(format, first)
                if (scaled) {
                    manager.scheduleLoad(group)
                }
                handle?.notifyRequest(candidate.requestId)
            }
        }

        @JvmStatic
        fun onDismissClick(overlay: NativeAdOverlay, view: View) {
            overlay.refreshController.report(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            overlay.updateLayout()
        }

        @JvmStatic
        fun reloadGroup(manager: AdViewManager, group: ViewGroup) {
            manager.scheduleLoad(group)
        }

        // Re-evaluates the ad of the group after it has been laid out, then retries the layout.
        @JvmStatic
        fun onLayoutChanged(manager: AdViewManager, group: ViewGroup, state: ViewState?, view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            if (manager.viewStates[group] === state) {
                val config = manager.viewStates[group]?.host
                val session = manager.viewStates[group]?.peekSession()
                run check@{
                    if (config != null && session != null) {
                        if (!AdLoadManager.fitsInWidth(0, group)) {
                            manager.viewStates[group]?.finish(SystemClock.elapsedRealtime())
                            manager.viewStates[group]?.detachSession(null)?.destroy()
                            group.removeAllViews()
                            AdLogger.instance.nativeChannel().debug(StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                .append(config.title)
                                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString())
                            manager.applyResult(group, config.copy(timeout = manager.resolveTimeout(config)))
                            return@check
                        }
                    }
                    if (config != null) {
                        val shouldReload = manager.viewStates[group]?.destroyed == true
                            && manager.viewStates[group]?.currentJob == null
                            && group.width - group.paddingLeft - group.paddingRight > 0
                        if (shouldReload) {
                            if (config.keywords.contains(AdFormat.BANNER) && config.targeting?.let { c2 ->
                                fitBannerSize(c2, group, config.keywords)
                            } == null) {
                                return@check
                            }
                            if (!manager.adManager.canShow(config.keywords, config.title, System.currentTimeMillis(), group)) {
                                AdLogger.instance.nativeChannel().debug(StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    .append(if (config.title == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else config.title)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    .append(config.keywords.map { e -> e.label })
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    .append(group.javaClass.simpleName)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString())
                                manager.applyResult(group, config.copy(timeout = manager.resolveTimeout(config)))
                            }
                        }
                    }
                }
                manager.retryLayout(group)
            }
        }

        @JvmStatic
        fun canShowOn(manager: AdViewManager, group: ViewGroup, activity: Activity): Boolean {
            return manager.adManager.manager.settings.isEnabled
                && manager.ready
                && manager.adManager.manager.canShow()
                && manager.viewStates[group]?.container?.loaded == true
                && manager.adManager.manager.getCurrentActivity() === activity
                && !manager.adManager.manager.timeoutThrottler.isBusy()
                && manager.isGroupVisible(group)
        }

        @JvmStatic
        fun refreshIfCurrent(manager: AdViewManager, group: ViewGroup, state: ViewState?): Boolean {
            if (manager.viewStates[group] === state) {
                manager.retryLayout(group)
            }
            return true
        }

        @JvmStatic
        fun isCurrentRequest(manager: AdViewManager, group: ViewGroup, state: ViewState, config: AdRequestConfig): Boolean {
            return manager.viewStates[group] === state && state.host === config
        }

        @JvmStatic
        fun isCurrentLoaded(manager: AdViewManager, group: ViewGroup, state: ViewState, config: AdRequestConfig, container: ViewGroup, ad: AdSlot): Boolean {
            return manager.viewStates[group] === state && state.host === config && manager.viewStates[container]?.container === ad
        }

        @JvmStatic
        fun isSameAdUnit(manager: AdViewManager, group: ViewGroup, state: ViewState, id: AdSlot, adUnitId: String?): Boolean {
            return manager.viewStates[group] === state && state.container === id && id.value == adUnitId
        }
    }
}
