package com.evmenex.vanix.internal

import android.app.Activity
import android.os.SystemClock
import com.evmenex.vanix.api.AdFormat
import ad.adapter.PipAdapter
import ad.request.AdCallback
import app.ads.AdLoadManager
import app.ads.CandidateSelector
import app.ads.PipShowListener
import app.ads.LoadAttempt
import logging.AdLogger
import app.util.StringDecoder
import java.lang.ref.WeakReference

/**
 * Waits via [awaitAdLoaded], then resolves the best matching PIP candidate and hands it over to the
 * pending PIP request.
 */
internal suspend fun AdLoadManager.PipLoadCoroutine(
    placementId: String?,
    timeoutMs: Long,
    requestTimestamp: Long,
    placementKey: String,
    activityRef: WeakReference<Activity>,
    adUnitId: String,
    requestId: String,
) {
    val startTime = SystemClock.elapsedRealtime()
    var failureReason: String? = awaitAdLoaded(placementId, timeoutMs)
    val pending = analytics.pendingRequest
    if (pending == null || pending.timestamp != requestTimestamp) return
    AdLogger.pipChannel.debug(
        StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(requestTimestamp)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(placementKey)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(if (failureReason == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else failureReason)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(SystemClock.elapsedRealtime() - startTime).toString()
    )
    val activity = activityRef.get()
    if (failureReason == null) {
        failureReason = when {
            activity == null || activity.isFinishing || activity.isDestroyed ||
                getCurrentActivity() !== activity -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            adInstanceFactory.isShowingAd() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> null
        }
    }
    if (failureReason != null) {
        analytics.onTimeout(requestTimestamp, failureReason)
        return
    }
    val selected = CandidateSelector.selectBest(gatherCandidates(setOf(AdFormat.PIP), System.currentTimeMillis()))
    if (selected == null) {
        analytics.onTimeout(requestTimestamp, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return
    }
    val loaded = selected.request
    if (loaded.config !is PipAdapter) {
        analytics.onTimeout(requestTimestamp, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return
    }
    adReporter.dispatch(selected,
        AdCallback(placementId, adUnitId, requestId))

    val stillPending = analytics.pendingRequest
    if (stillPending == null || stillPending.timestamp != requestTimestamp) return

    AdLogger.pipChannel.debug(StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(requestTimestamp)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(placementKey)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(AdLoadManager.describeAd(loaded))
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(selected.state).toString())
    removeFromGroup(loaded, false)
    val callback = PipShowListener(requestTimestamp, placementKey, loaded, this, placementId, adUnitId, requestId)
    val activePending = analytics.pendingRequest
    if (activePending == null || activePending.timestamp != requestTimestamp) {
        analytics.logger.invoke(StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(requestTimestamp)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString())
        val restored = addToGroup(loaded)
        if (!restored) {
            runCatching { loaded.config.destroy() }.exceptionOrNull()?.let {
                AdLogger.pipChannel.error(StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(loaded.requestId)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(loaded.sessionId).toString(), it)
            }
            reloadFormat(AdFormat.PIP)
        }
        adReporter.reportFailure(loaded.requestId,
            AdCallback(placementId, adUnitId, requestId),
            AdFormat.PIP, loaded.sessionId, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )
        AdLogger.pipChannel.info(StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(requestTimestamp)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(loaded.requestId)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(if (restored) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .toString())
        return
    }

    analytics.pendingRequest = null
    val attempt = LoadAttempt(loaded, activePending, callback)
    analytics.activeAttempt = attempt
    // The pending request no longer needs its wait job once an ad is attached.
    val waitJob = activePending.waitJob
    activePending.waitJob = null
    waitJob?.cancel()
    if (analytics.activeAttempt === attempt) analytics.attemptLoad(attempt)
}
