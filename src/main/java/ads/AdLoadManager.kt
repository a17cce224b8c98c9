package ads

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.internal.AdLoadLambda
import com.evmenex.vanix.internal.StatusForwarder
import app.config2.EntryKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AdLogger
import request.AdCallback
import app.util.StringDecoder
import kotlin.jvm.internal.Ref
import java.util.concurrent.ConcurrentHashMap

/**
 * Loads ads into [ViewGroup]s and keeps a [ViewState] for every group it handles.
 */
class AdLoadManager(
    /** Coroutine scope used for ad loading jobs and overlays. */
    val scope: CoroutineScope,
    /** Whether groups may be treated as visible at all (see [isGroupVisible]). */
    var ready: Boolean,
    val tracker: AdEventDispatcher,
    /** Per-group state. */
    val viewStates: LinkedHashMap<ViewGroup, ViewState>,
    val pendingAds: ConcurrentHashMap<*, *>,
    val adManager: AdSelector,
) {

    // ═════════════════════════════════════════════════════════════════════════
    // Resume pending slots
    // ═════════════════════════════════════════════════════════════════════════

    /**
     * Shows the ad of every configured slot that is loaded, not yet handled, and whose
     * group is empty and attached to a window.
     */
    fun resumePending() {
        for ((adViewGroup, state) in listConfiguredGroups()) {
            val payload = state.value ?: continue
            if (!(state.loaded && !state.dismissed)) continue
            if (adViewGroup.childCount != 0 || !adViewGroup.isAttachedToWindow) continue
            // Mark the slot as handled before showing it.
            state.dismissed = true
            showAd(payload, state.name, state.title, state.subtitle, adViewGroup, state.status)
        }
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Native overlay for a ViewGroup
    // ═════════════════════════════════════════════════════════════════════════

    /**
     * Replace the native overlay of a ViewGroup when [placement] differs from the current one.
     *
     * The current overlay is released. A new one is created only when [placement] is set,
     * no next overlay is waiting and the group's activity is neither finishing nor destroyed.
     * If the group's active session already holds the placement's value, the new overlay is
     * switched on right away.
     *
     * @param adViewGroup The ViewGroup that gets the overlay.
     * @param payload     Name passed to the display check and used in log output.
     * @param placementId Tag for the overlay; [payload] is used when it is null.
     * @param placement   Placement the overlay is created for.
     */
    fun loadAd(
        adViewGroup: ViewGroup,
        payload: String?,
        placementId: String?,
        placement: EntryKey?,
    ) {
        val existing = viewStates[adViewGroup]?.presenter

        if (existing?.config != placement) {
            // Release any existing presenter.
            viewStates[adViewGroup]?.let { s ->
                val old = s.presenter
                s.presenter = null
                old?.release()
            }

            val current = viewStates[adViewGroup]
            if (placement != null && current?.nextPresenter == null) {
                // Resolve the hosting Activity --- if not available, skip the overlay.
                val activity = findActivity(adViewGroup)
                    ?.takeUnless { it.isFinishing || it.isDestroyed }
                if (activity == null) {
                    AdLogger.instance.nativeChannel.warn(
                        StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .append(payload)
                            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .toString()
                    )
                    return
                }

                val presenter = run {
                    NativeAdOverlay(
                        adViewGroup = adViewGroup,
                        hostActivity = activity,
                        placementTag = placementId ?: payload,
                        placement = placement,
                        scope = scope,
                        canRefresh = { elapsedTime() },
                        isShowable = { canShowOn(adViewGroup, activity) },
                        canLoad = { pid, p -> attemptDisplay(payload, pid, p) },
                        statusCallback = StatusForwarder(this@AdLoadManager),
                    )
                }
                getOrCreateState(adViewGroup).presenter = presenter
                AdLogger.instance.nativeChannel.info(
                    StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .append(payload)
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .append(placementId)
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .append(placement.currentTimestampMillis())
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .append(placement.currentKey())
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .append(placement.currentValue())
                        .toString()
                )

                val currentSession = viewStates[adViewGroup]?.peekSession()?.takeIf { it.isActive() }
                if (currentSession == null) return
                if (viewStates[adViewGroup]?.host?.loadedAd?.value != placement.currentValue()) return

                // The active session already holds this placement: switch the overlay on now.
                presenter.updateLayout()

                presenter.refreshController.run {
                    active = true
                    update(foreground, visible)
                }

                presenter.updateLayout()
            }
        }
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Refresh helpers
    // ═════════════════════════════════════════════════════════════════════════

    /**
     * Determine whether a new ad request may be started for a ViewGroup.
     *
     * All conditions must be true:
     * 1. The group is visible (see [isGroupVisible]).
     * 2. Its state's tasks are not enabled.
     * 3. Its overlay's refresh controller has not started.
     * 4. Its next overlay, if any, is not released and passes its visibility check.
     */
    fun canRefresh(adViewGroup: ViewGroup): Boolean {
        if (!isGroupVisible(adViewGroup)) return false
        if (viewStates[adViewGroup]?.tasks?.enabled == true) return false
        if (viewStates[adViewGroup]?.presenter?.refreshController?.started == true) return false
        val next = viewStates[adViewGroup]?.nextPresenter
        if (next != null && (next.released || !next.visibilityCheck())) return false
        return true
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Apply ad result
    // ═════════════════════════════════════════════════════════════════════════

    /**
     * Apply an [AdRequestConfig] to a ViewGroup and decide the load path.
     *
     * 1. Does nothing while the group's tasks are enabled or its overlay is running.
     * 2. Cancels the previous callback and job of the group.
     * 3. Reports an error when none of the requested formats is enabled.
     * 4. Defers the load while a banner has no size or the group has no usable width.
     * 5. Only refreshes ads when a native group is not ready yet.
     * 6. Otherwise starts a lazy loading job for the group.
     *
     * @param adViewGroup The target ViewGroup.
     * @param result      The resolved request configuration.
     */
    fun applyResult(adViewGroup: ViewGroup, result: AdRequestConfig) {
        val existing = viewStates[adViewGroup]
        if (existing == null || existing.tasks.enabled) return

        val formats = result.keywords
        val placement = result.placement
        val unitId = result.unitId
        val requestId = result.requestId
        val bannerSize = result.bannerSize
        val requestTime = result.requestTime
        val callback = result.callback

        // Block if an overlay is currently displaying.
        if (existing.presenter?.refreshController?.started == true) return

        // Cancel the callback of the previous request.
        val cancelMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val oldCb = existing.callback
        existing.callback = null
        oldCb?.cancelWithError(cancelMessage)
        if (viewStates[adViewGroup] !== existing) return

        existing.host = result
        val hasArchetype = run {
            formats.any { adManager.manager.isFormatEnabled(it) }
        }
        // Stop the previous job of this group.
        viewStates[adViewGroup]?.finish(SystemClock.elapsedRealtime())
        viewStates[adViewGroup]?.takeJob(null)?.cancel()
        if (!hasArchetype) {
            // Resolve a human-readable error message for telemetry.
            val format = formats.firstOrNull()
            val msg = if (format != null) {
                adManager.manager.disabledReason(format)
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            AdLogger.instance.nativeChannel.warn(
                StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(if (placement == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else placement)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(formats.map { it.label })
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(adViewGroup.javaClass.simpleName)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(msg)
                    .toString()
            )

            // Report the error event.
            tracker.report(
                AdCallback(placement, unitId, requestId),
                null,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                msg,
            )
            return
        }
        if (viewStates[adViewGroup] !== existing || existing.host !== result) return

        val isBanner = AdFormat.BANNER in formats
        // Hide empty native containers while loading.
        if (AdFormat.NATIVE in formats && adViewGroup.childCount == 0) {
            adViewGroup.visibility = View.INVISIBLE
        }
        val safeConfig = bannerSize?.let { fitBannerSize(it, adViewGroup, formats) }
        val placementConfig = placement?.let { adManager.config.placements[it] }
        val deferUntilMeasured = isBanner && safeConfig == null ||
                adManager.hasReadyAds(placementConfig, formats) &&
                (adViewGroup.width - adViewGroup.paddingLeft - adViewGroup.paddingRight) <= 0
        if (deferUntilMeasured) {
            getOrCreateState(adViewGroup).destroyed = true
            // Keep an empty container invisible.
            if (adViewGroup.childCount == 0) {
                adViewGroup.visibility = View.INVISIBLE
            }
            attachLayoutListeners(adViewGroup)
            AdLogger.instance.nativeChannel.debug(
                StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(if (placement == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else placement)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(formats.map { it.label })
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(adViewGroup.javaClass.simpleName)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .toString()
            )
            return
        }

        // Clear the flag --- the group can be loaded now.
        viewStates[adViewGroup]?.destroyed = false

        // A native group that is not ready yet only gets its ads refreshed.
        val needsImmediatePrefetch = AdFormat.NATIVE in formats && !isReady(adViewGroup)
        if (needsImmediatePrefetch) {
            adManager.refreshAds(placement)
            if (AdFormat.BANNER in formats) {
                adManager.loadBanner(placement, safeConfig)
            }
            attachLayoutListeners(adViewGroup)
            val reason = when {
                !isShowable(adViewGroup) && hasAdContent(adViewGroup) -> StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )

                !isShowable(adViewGroup) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                adViewGroup.childCount != 0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else -> {
                    val hidden = ViewVisibilityChecker.describeHidden(adViewGroup)
                    if (hidden != null) StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + hidden else StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                }
            }
            AdLogger.instance.nativeChannel.debug(
                StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(if (placement == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else placement)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(reason)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(adManager.manager.settings.mode)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(this@AdLoadManager.ready)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(adViewGroup.isLaidOut)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(adViewGroup.visibility)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(adViewGroup.width)
                    .append('x')
                    .append(adViewGroup.height)
                    .toString()
            )
            return
        }

        // The group's session, only when it is a native one.
        val session2 = existing.peekSession()?.takeIf { it.format == AdFormat.NATIVE }
        existing.state = existing.state?.copy(resultError = null)

        // With a native session, stamp the enabled state that has no time yet.
        if (session2 != null) {
            val n = SystemClock.elapsedRealtime()
            val x3 = existing.state
            if (x3 != null && x3.enabled && x3.timeoutMillis == null) {
                existing.state = x3.copy(timeoutMillis = n)
            }
        }

        // The job is created lazily so it can be stored before it runs.
        val jobRef = Ref.ObjectRef<Job>()
        jobRef.element = scope.launch(
            start = CoroutineStart.LAZY,
            block = AdLoadLambda(
                formats,
                this,
                placement,
                safeConfig,
                unitId,
                requestId,
                requestTime,
                adViewGroup,
                session2,
                existing,
                result,
                jobRef,
                callback,
                null,
            ),
        )
        existing.currentJob = jobRef.element
        attachLayoutListeners(adViewGroup)
        jobRef.element.start()
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Visibility
    // ═════════════════════════════════════════════════════════════════════════

    /**
     * Adjust the [View.setVisibility] of a ViewGroup.
     *
     * Rules:
     * - **Tasks enabled** → [View.GONE].
     * - **[visible] enabled** → [View.INVISIBLE] when the group's request contains
     *   NATIVE, otherwise [View.GONE].
     * - Otherwise the visibility is left unchanged.
     *
     * @param adViewGroup The target.
     * @param visible     Flag that decides whether the group gets hidden.
     */
    fun updateVisibility(adViewGroup: ViewGroup, visible: BooleanFlag) {
        when {
            viewStates[adViewGroup]?.tasks?.enabled ?: false -> adViewGroup.visibility = View.GONE
            visible.enabled -> adViewGroup.visibility = when {
                AdFormat.NATIVE in (viewStates[adViewGroup]?.host?.keywords
                    ?: emptySet()) -> View.INVISIBLE

                else -> View.GONE
            }
        }
    }

    /**
     * Check if a ViewGroup is currently on screen.
     * A view is on screen when [ready] is set, it is attached and shown, and part of it
     * lies within the window bounds.
     */
    fun isGroupVisible(adViewGroup: ViewGroup): Boolean =
        ready && adViewGroup.isAttachedToWindow && adViewGroup.isShown &&
                adViewGroup.getGlobalVisibleRect(rectCache.get())

    companion object {
        /**
         * Per-thread [Rect] reused by [isGroupVisible].
         */
        val rectCache: ThreadLocal<Rect> = ThreadLocal.withInitial { Rect() }
    }
}
