package app.ads

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.evmenex.vanix.api.AdFormat
import ad.request.AdHandle
import logging.AdLogger
import app.util.StringDecoder
import java.util.concurrent.ConcurrentHashMap

class AdViewManager(val adManager: AdSelector) {
    val viewStates = LinkedHashMap<ViewGroup, ViewState>()
    val pendingAds = ConcurrentHashMap<String, Any>()
    var ready = false

    fun retryLayout(group: ViewGroup) {
        val holder = viewStates[group]
        val host = holder?.host
        val shouldShow = if (
            group.childCount == 0 &&
            holder != null &&
            host != null &&
            host.keywords.contains(AdFormat.NATIVE)
        ) {
            // An invisible native slot that was never laid out gets another layout pass
            if (isShowable(group) &&
                group.visibility == View.INVISIBLE &&
                !group.isLaidOut &&
                !group.isLayoutRequested
            ) {
                val parent = group.parent
                if (parent is View && parent.isShown) {
                    group.requestLayout()
                    AdLogger.instance.nativeChannel
                        .debug(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                (holder.host?.title ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                }
            }
            hasAdContent(group)
        } else {
            isGroupVisible(group)
        }
        val holderState = viewStates[group] ?: return
        val previous = holderState.focused
        holderState.focused = shouldShow
        if (previous == shouldShow || holderState.tasks.enabled) {
            return
        }
        val request = viewStates[group]?.host ?: return
        if (shouldShow) {
            val slot = viewStates[group]?.container
            if (slot == null || slot.loaded) {
                if (adManager.manager.destroyed ||
                    !adManager.manager.isActive() ||
                    !adManager.manager.state.ready
                ) {
                    AdLogger.instance.nativeChannel
                        .debug(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                (request.title ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adManager.manager.destroyed +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adManager.manager.isActive() +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adManager.manager.state.ready
                        )
                } else {
                    if (viewStates[group]?.currentJob != null) {
                        AdLogger.instance.nativeChannel
                            .debug(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    (request.title ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                    } else {
                        AdLogger.instance.nativeChannel
                            .debug(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    (request.title ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    request.keywords.map { it.a } +
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    group.javaClass.simpleName +
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        if (group.childCount == 0) {
                            val copy = request.copy(
                                timeoutMillis = resolveTimeout(request)
                            )
                            applyResult(group, copy)
                        } else {
                            val holder2 = viewStates[group]
                            if (holder2?.paused == true) {
                                AdLogger.instance.nativeChannel
                                    .debug(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                            (request.title ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                            request.keywords.map { it.a } +
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                            group.javaClass.simpleName +
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    )
                                refreshIfIdle(group)
                            } else {
                                refreshIfIdle(group)
                            }
                        }
                    }
                }
            } else {
                AdLogger.instance.nativeChannel
                    .debug(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            (request.title ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
            }
        } else {
            val holder2 = viewStates[group]
            holder2?.finish(SystemClock.elapsedRealtime())
            if (request.keywords.contains(AdFormat.NATIVE)) {
                val release = viewStates[group]?.takeJob(null)
                release?.release()
            }
            AdLogger.instance.nativeChannel
                .debug(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        (request.title ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        request.keywords.map { it.a } +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        group.javaClass.simpleName +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
        }
    }

    fun tryRevealPending(group: ViewGroup): Boolean {
        val holder = viewStates[group] ?: return false
        if (!holder.tasks.enabled ||
            !holder.attached ||
            !ready ||
            !adManager.manager.state.ready
        ) {
            return false
        }
        val slot = holder.container ?: return false
        if (!slot.loaded) {
            return false
        }
        if (findActivity(group) != adManager.manager.currentActivity()) {
            return false
        }
        val car = holder.tasks
        if (!car.enabled || !car.pending) {
            return false
        }
        car.enabled = false
        car.pending = false
        // Collapse the view while the deferred ad is requested, remembering its original size
        if (holder.index == null) {
            group.layoutParams?.let { params ->
                holder.index = params.height
                holder.pauseCount = group.minimumHeight
                params.height = 0
                group.layoutParams = params
                group.minimumHeight = 0
            }
        }
        group.visibility = View.INVISIBLE
        AdLogger.instance.nativeChannel
            .info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + slot.name +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        requestAd(slot.name, slot.title, slot.subtitle, group, slot.status)
        return true
    }

    fun schedule(
        config: LifecycleOwner,
        group: ViewGroup,
        network: String,
        placement: String,
        format: String,
        uid: AdHandle,
        keywords: String
    ) {
        adManager.manager.postAction {
            loadIntoGroup(config, keywords, this@AdViewManager, network, group, placement, format, uid)
        }
    }

    fun refreshIfIdle(group: ViewGroup) {
        val holder = viewStates[group] ?: return
        if (holder.currentJob == null && holder.callback == null && !tryPreload(group)) {
            scheduleLoad(group)
        }
    }

    fun invalidateKeys(reason: String) {
        val entries = pendingAds.entries.toList()
        pendingAds.clear()
        if (entries.isEmpty()) {
            return
        }
        val keys = entries.map { it.key }.toSet()
        val views = listConfiguredGroups()
            .filter { it.second.value in keys }
        views.forEach { pair ->
            releaseGroup(pair.first, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
        }
        AdLogger.instance.nativeChannel
            .info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entries.size +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason
            )
    }

    fun updateVisibility(group: ViewGroup) {
        val holder = viewStates[group] ?: return
        val slot = holder.container ?: return
        if (slot.loaded) {
            return
        }
        slot.loaded = true
        if (tryRevealPending(group)) {
            return
        }
        if (viewStates[group]?.tasks?.enabled == true) {
            return
        }
        val presenter = viewStates[group]?.presenter
        if (presenter != null) {
            val ctrl = presenter.refreshController
            if (ctrl != null && ctrl.paused && !ctrl.destroyed) {
                ctrl.paused = false
                ctrl.firstRun = true
                ctrl.update(ctrl.foreground, ctrl.visible)
            }
        }
        group.visibility = if (group.childCount == 0) {
            if (slot.enabled) View.INVISIBLE else View.GONE
        } else {
            View.VISIBLE
        }
        val uid = slot.value
        if (uid != null) {
            if (!slot.dismissed && ready && group.isAttachedToWindow) {
                slot.dismissed = true
                showAd(uid, slot.name, slot.title, slot.subtitle, group, slot.status)
            }
        } else {
            if (group.childCount == 0) {
                requestAd(slot.name, slot.title, slot.subtitle, group, slot.status)
            } else {
                retryLayout(group)
                if (canRefresh(group)) {
                    val st = viewStates[group]
                    if (st?.host != null) {
                        refreshIfIdle(group)
                    }
                }
            }
        }
        viewStates[group]?.presenter?.updateLayout()
        AdLogger.instance.nativeChannel
            .debug(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + slot.name +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    group.javaClass.simpleName +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (slot.value != null)
            )
    }

    companion object {
        val rectCache = ThreadLocal<Rect?>()
    }
}
