package com.evmenex.vanix.internal

import ad.adapter.AdRequest2 as LoadedAd
import ad.request.AdHandle
import ad.request.BannerConfig
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.ads.AdRequestConfig
import app.ads.AdViewManager
import app.ads.BooleanFlag
import app.ads.CandidateSelector
import app.ads.ViewState
import app.util.StringDecoder
import com.evmenex.vanix.api.AdFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Load job of a view group, started by [AdViewManager.applyResult]: waits up to [timeoutMillis]
 * for a showable ad of [formats] other than [currentAd] and shows it in [container]. When none
 * comes, new ads are requested and the listener is told.
 */
internal class AdLoadLambda(
    private val formats: Set<AdFormat>,
    private val manager: AdViewManager,
    private val placement: String?,
    private val bannerConfig: BannerConfig?,
    private val unitId: String?,
    private val requestId: String?,
    private val timeoutMillis: Long,
    private val container: ViewGroup,
    private val currentAd: LoadedAd?,
    private val state: ViewState,
    private val request: AdRequestConfig,
    private val jobRef: Ref.ObjectRef<Job>,
    private val listener: AdHandle?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            load()
        } finally {
            state.takeJob(jobRef.element)
        }
    }

    private suspend fun load() {
        val deadline = SystemClock.elapsedRealtime() + timeoutMillis
        while (AdViewManager.isSameRequest(manager, container, state, request)) {
            val candidates = manager.adManager
                .getShowableAds(formats, placement, System.currentTimeMillis(), container)
                .filter { it.config !== currentAd }
            val result = CandidateSelector.selectBest(candidates)
            if (result != null) {
                manager.dispatchLoad(result.request, container, request, BooleanFlag(container.visibility != View.VISIBLE), false, result)
                return
            }
            if (SystemClock.elapsedRealtime() >= deadline) break
            delay(50L)
        }
        if (!AdViewManager.isSameRequest(manager, container, state, request)) return
        if (AdFormat.NATIVE in formats) manager.adManager.refreshAds(placement)
        if (AdFormat.BANNER in formats) manager.adManager.loadBanner(placement, bannerConfig ?: BannerConfig())
        if (currentAd != null) {
            // keep the shown ad and try again at the next refresh
            manager.scheduleLoad(container)
        } else {
            listener?.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
