package app.ads

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.util.StringDecoder
import com.evmenex.vanix.api.AdFormat
import ad.request.AdCallbackRegistrar
import ad.request.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AdLogger
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class AdViewManager(
    val scope: CoroutineScope,
    val adManager: AdManager,
    val tracker: AdTracker,
) {

    companion object {
        @JvmField
        val rectCache = ThreadLocal<Pair<Rect, Rect>>()
    }

    var ready = false

    val viewStates     = LinkedHashMap<ViewGroup, ViewState>()
    val pendingAds     = ConcurrentHashMap<String, AdRequestToken>()

    // -------------------------------------------------------------------------
    // Public helpers
    // -------------------------------------------------------------------------

    fun isReady(): Boolean = ready

    @Synchronized
    fun requestNativeAd(activity: Activity, placementName: String): String? {
        val placement = adManager.config.placements[placementName] ?: return null
        if (activity.isFinishing || activity.isDestroyed || AdFormat.NATIVE !in placement.allowedFormats) return null
        if (!adManager.adLoadManager.isFormatBlocked(AdFormat.NATIVE)) return null

        val usableNow = adManager.adLoadManager.gatherReadyItems(
            placement,
            setOf(AdFormat.NATIVE),
            System.currentTimeMillis(),
            null,
        )
        if (usableNow.size <= countNetworksFor(placement)) return null

        val loadId  = UUID.randomUUID().toString()
        val context = AdRequestToken(
            activity = activity,
            screen   = placementName,
            platforms = adManager.adLoadManager.collectNativePlatforms(placement),
        )
        pendingAds[loadId] = context
        AdLogger.nativeChannel.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placementName +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activity::class.java.simpleName +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + loadId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + usableNow.size +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + countNetworksFor(placement),
        )
        scope.launch { AdRequestHandleCheck(loadId, context) }
        return loadId
    }

    /** Closes the overlay presenter of [group] if there is one, otherwise releases the group. */
    fun dismissAd(group: ViewGroup) {
        val overlay = viewStates[group]?.overlayPresenter
        if (overlay != null) {
            overlay.controller.close(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        releaseGroup(group, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    // -------------------------------------------------------------------------
    // Pending load management
    // -------------------------------------------------------------------------

    /** Requests or refreshes ads for the tracked containers when loading is possible. */
    fun checkPendingLoads() {
        if (!adManager.adLoadManager.networkMonitor.isConnected) return
        if (adManager.adLoadManager.paused) return
        if (!adManager.config.network.canLoadAds) return
        if (!adManager.adLoadManager.isEnabled) return
        if (!adManager.adLoadManager.adConfig4.enabled) return

        val groupsWithConfig = listRequestedGroups()
        for ((group, config) in listConfiguredGroups()) {
            val state = viewStates[group]
            if (state?.tasks?.blocked == true) continue
            if (!config.loaded || config.value != null) continue
            if (!group.isAttachedToWindow) continue
            if (group.childCount != 0) continue
            if (viewStates[group]?.host != null) continue
            requestAd(config.name, config.title, config.subtitle, group, config.status)
        }
        for ((group, request) in groupsWithConfig) {
            if (!group.isAttachedToWindow) continue
            if (viewStates[group]?.tasks?.blocked == true) continue
            val title = request.title ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
            when {
                group.childCount == 0 -> {
                    AdLogger.nativeChannel.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.keywords.map { it.label } +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + group::class.java.simpleName +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    )
                    applyResult(group, request.copy(timeoutMillis = resolveTimeout(request)))
                }
                viewStates[group]?.paused == true -> {
                    AdLogger.nativeChannel.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.keywords.map { it.label } +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + group::class.java.simpleName +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    )
                    refreshIfIdle(group)
                }
                else -> {
                    AdLogger.nativeChannel.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.keywords.map { it.label } +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + group::class.java.simpleName +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    )
                    refreshIfIdle(group)
                }
            }
        }
    }

    /** Returns the tracked ViewGroups that have an ad slot, each paired with its slot. */
    fun listConfiguredGroups(): ArrayList<Pair<ViewGroup, AdSlot>> {
        val result = ArrayList<Pair<ViewGroup, AdSlot>>()
        for ((group, state) in viewStates) {
            val config = state.container ?: continue
            result.add(group to config)
        }
        return result
    }

    fun listRequestedGroups(): ArrayList<Pair<ViewGroup, AdRequestConfig>> {
        val result = ArrayList<Pair<ViewGroup, AdRequestConfig>>()
        for ((group, state) in viewStates) {
            val config = state.host ?: continue
            result.add(group to config)
        }
        return result
    }

    // -------------------------------------------------------------------------
    // Ad loading
    // -------------------------------------------------------------------------

    /**
     * Refreshes the native ad shown in [viewGroup]. The result arrives via [callback].
     */
    fun loadNativeAd(
        viewGroup:      ViewGroup,
        timeoutSeconds: Long,
        callback:       AdCallbackRegistrar,
    ) {
        val wrapper      = viewStates[viewGroup]?.presenter?.overlayInner ?: viewGroup
        val state        = viewStates[wrapper]
        val config       = state?.host
        val oldSession   = state?.peekSession()

        if (state == null || config == null || AdFormat.NATIVE !in config.keywords || oldSession?.getFormat() == AdFormat.BANNER) {
            callback.dispatch(Event.Message(
                if (config == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ))
            return
        }
        val session = state.peekSession()
        if (session == null) {
            callback.dispatch(Event.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            return
        }
        if (!isShowable(wrapper) || !canRefresh(wrapper)) {
            callback.dispatch(Event.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            return
        }

        val container = viewStates[viewGroup]?.container
        val cancelReason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val previous = state.callback
        state.callback = null
        previous?.cancelWithError(cancelReason)

        if (!prepareRefresh(this, wrapper, state, config, viewGroup, container)) {
            callback.dispatch(Event.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            return
        }
        state.updateRefreshTime(SystemClock.elapsedRealtime())
        state.takeJob(null)?.cancel()
        state.state = state.state?.copy()
        val refreshTime = SystemClock.elapsedRealtime()
        val ps = state.state
        if (ps != null && ps.enabled && ps.timeoutMillis == null) {
            state.state = ps.copy(timeoutMillis = refreshTime)
        }

        val savedRequest  = config
        lateinit var c: TimedLoader
        c = TimedLoader(
            scope    = scope,
            timeoutSeconds = timeoutSeconds,
            loader   = {
                loadRefreshedAd(this, wrapper, savedRequest, state, viewGroup, container, session)
            },
            onSuccess = {
                onRefreshResult(this, wrapper, state, c, savedRequest, session, callback, viewGroup, container, it)
            },
        )
        state.callback = c

        try {
            adManager.refreshAds(savedRequest.title)
        } catch (exp: Exception) {
            c.cancelWithError(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + AdLoadManager.getErrorMessage(exp))
            return
        }
        AdLogger.nativeChannel.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + savedRequest.title +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeoutSeconds,
        )
        c.job.start()
    }

    // -------------------------------------------------------------------------
    // Layout handling
    // -------------------------------------------------------------------------

    /** Attaches a LayoutWatcher to [viewGroup] and retries its layout. */
    fun attachLayoutListeners(viewGroup: ViewGroup) {
        val state = getOrCreateState(viewGroup)
        val existing = state.config
        if (existing != null) {
            replacePreDrawListener(viewGroup, existing)
            retryLayout(viewGroup)
            return
        }

        val onLayoutChange = View.OnLayoutChangeListener { view, l, t, r, b, ol, ot, or, ob ->
            handleLayoutChange(this, viewGroup, state, view, l, t, r, b, ol, ot, or, ob)
        }
        val attachSync = AttachStateWatcher(this, viewGroup, state)
        val tracker2 = LayoutWatcher({ onPreDraw(this, viewGroup, state) }, onLayoutChange, attachSync)
        state.config = tracker2
        viewGroup.addOnLayoutChangeListener(onLayoutChange)
        viewGroup.addOnAttachStateChangeListener(attachSync)
        replacePreDrawListener(viewGroup, tracker2)
        retryLayout(viewGroup)
    }

    // -------------------------------------------------------------------------
    // Cleanup
    // -------------------------------------------------------------------------

    /** Fully removes [viewGroup] and cancels any in-flight load. */
    fun releaseGroup(viewGroup: ViewGroup, reason: String) {
        val state = viewStates.remove(viewGroup) ?: return
        val cfg = state.container
        state.container = null
        val np = state.presenter
        state.presenter = null

        if (cfg != null) {
            val lo = cfg.callback
            if (lo != null) cfg.owner.lifecycle.removeObserver(lo)
            val loadId = cfg.value
            if (loadId != null) pendingAds.remove(loadId)
        }
        restoreHeight(viewGroup, state)

        val tracker = state.config
        if (tracker != null) {
            viewGroup.removeOnLayoutChangeListener(tracker.layoutListener)
            viewGroup.removeOnAttachStateChangeListener(tracker.owner)
            viewGroup.viewTreeObserver?.takeIf { it.isAlive }?.removeOnPreDrawListener(tracker.preDrawListener)
        }
        val c = state.pendingJob
        state.pendingJob = null
        val job = state.takeJob(null)
        val session = state.detachSession(null)
        viewGroup.removeAllViews()

        c?.cancel()
        job?.cancel()
        runCatching { session?.destroy() }.onFailure {
            AdLogger.nativeChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it)
        }
        np?.release()
        val callback = state.callback
        state.callback = null
        callback?.cancelWithError(reason)
        if (cfg != null) {
            AdLogger.nativeChannel.info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cfg.name +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + viewGroup::class.java.simpleName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason,
            )
        }
    }
}
