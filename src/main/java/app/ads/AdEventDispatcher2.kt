package app.ads

import ad.adapter.AdEventListener
import ad.request.AdCallback
import com.evmenex.vanix.platform.PlatformPaidEvent
import logging.AdLogger
import app.util.StringDecoder

private fun logImpression(adUnitId: String,
    adType: String,
    errMsg: String,
    shown: Boolean,
    mgr: AdLoadManager,
    bidRequestId: String,
    adSource: String,
    adRequest: AdRequest2) {
    AdLogger.bannerChannel.error("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$adUnitId${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$adType${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$errMsg${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${if (shown) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
    mgr.adReporter.reportStatus(
        sanitizedKey = AdCallback(adUnitId, bidRequestId, adSource),
        format = adRequest.context.format,
        status = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        adError = errMsg,
        retryCount = adRequest.retryCount
    )
    mgr.adReporter.queueLoad(
        adRequest.requestId,
        AdCallback(adUnitId, bidRequestId, adSource),
        adRequest.context.format,
        adRequest.sessionId,
        errMsg
    )
    AdLoadManager.destroyAd(adRequest)
}

private fun recordDismissal(mgr: AdLoadManager, adRequest2: AdRequest2, adUnitId: String, bidRequestId: String, adSource: String) {
    mgr.adReporter.queueSignal(adRequest2.requestId, AdCallback(adUnitId, bidRequestId, adSource), adRequest2.context.format, adRequest2.sessionId)
    mgr.adReporter.reportStatus(
        sanitizedKey = AdCallback(adUnitId, bidRequestId, adSource),
        format = adRequest2.context.format,
        status = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        retryCount = adRequest2.retryCount
    )
    mgr.timeSink.recordAndCheck(adRequest2.context.format, true)
}

private fun recordPaidEvent(mgr: AdLoadManager, adRequest: AdRequest2, adUnitId: String, bidRequestId: String, adSource: String, valueMicros: PlatformPaidEvent) {
    mgr.adReporter.onPaidEvent(adRequest, AdCallback(adUnitId, bidRequestId, adSource), valueMicros)
}

// Before the ad was shown, any failure except the terminal one triggers a new request.
private fun handleLoadFailure(gate: DelayedAction, errMsg: String, mgr: AdLoadManager, adReq: AdRequest2, confirm: DeferredAdListener, adId: String, bidReqId: String, adSrc: String, timeoutMs: Long?, formatLabel: String) {
    if (!gate.isActive()) return
    val shown = gate.hasStarted()
    gate.tryRun { logImpression(adId, formatLabel, errMsg, shown, mgr, bidReqId, adSrc, adReq) }
    if (shown || errMsg == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
        if (shown) AdFrequencyTracker.recordImpression(mgr.configProvider, adReq.context.format)
        try {
            confirm.onFailed(errMsg)
        } finally {
            mgr.logCacheStatus()
        }
    } else {
        mgr.logCacheStatus()
        val formats = mgr.adConfig.allPlacementConfigs()[adId]?.formatSet ?: emptySet()
        mgr.requestAd(confirm, adId, bidReqId, adSrc, formats, timeoutMs)
    }
}

private fun handleShown(gate: DelayedAction, mgr: AdLoadManager, formatLabel: String, adId: String, bidReqId: String, adSrc: String, adReq: AdRequest2, timeoutMs: Long?, confirm: DeferredAdListener) {
    if (!gate.markStarted()) return
    val t = mgr.activityTracker
    if (!t.pending) { t.pending = true; t.count++ }
    AdLogger.bannerChannel.debug("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$adId${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$formatLabel")
    mgr.adReporter.reportStatus(
        sanitizedKey = AdCallback(adId, bidReqId, adSrc),
        format = adReq.context.format,
        status = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        loadTimeMillis = timeoutMs,
        retryCount = adReq.retryCount
    )
    mgr.adReporter.queueExchange(adReq.requestId, AdCallback(adId, bidReqId, adSrc), adReq.context.format, adReq.sessionId)
    confirm.onShown()
}

private fun handleComplete(gate: DelayedAction, mgr: AdLoadManager, adReq: AdRequest2, confirm: DeferredAdListener) {
    if (!gate.tryCancel()) return
    AdFrequencyTracker.recordImpression(mgr.configProvider, adReq.context.format)
    try {
        confirm.onClosed()
    } finally {
        mgr.logCacheStatus()
    }
}

internal class AdEventDispatcher2(
    private val mainThread: DeferredAdListener,
    private val gate: DelayedAction,
    private val adManager: AdLoadManager,
    private val adUnitId: String,
    private val adType: String,
    private val requestId: String,
    private val networkName: String,
    private val adRequest: AdRequest2,
    private val timeoutMillis: Long?,
) : AdEventListener {

    override fun onAdClosed() = adManager.defer { recordDismissal(this.adManager, this.adRequest, this.adUnitId, this.requestId, this.networkName) }

    override fun onAdOpened() = adManager.defer { handleAdClosedPlaceholder(this.adManager, this.adRequest, this.adUnitId, this.requestId, this.networkName) }

    override fun onAdClicked() = Unit

    override fun onAdCompleted() = mainThread.runOnHost { handleComplete(gate, this.adManager, this.adRequest, mainThread) }

    override fun onPaidEvent(micros: PlatformPaidEvent) = adManager.defer { recordPaidEvent(this.adManager, this.adRequest, this.adUnitId, this.requestId, this.networkName, micros) }

    override fun onAdRewarded() = onAdCompleted()

    override fun onFailed(errMsg: String) = mainThread.runOnHost { handleLoadFailure(this.gate, errMsg, this.adManager, this.adRequest, mainThread, this.adUnitId, this.requestId, this.networkName, this.timeoutMillis, this.adType) }

    override fun onShown() = mainThread.runOnHost { handleShown(this.gate, this.adManager, this.adType, this.adUnitId, this.requestId, this.networkName, this.adRequest, this.timeoutMillis, mainThread) }

    private fun handleAdClosedPlaceholder(adManager: AdLoadManager, adRequest: AdRequest2, adUnitId: String, requestId: String, networkName: String) {
        if (!gate.isActive()) return
        adManager.timeSink.currentDayKey(adRequest.context.format)
        adManager.reportUnavailable()
        adManager.adReporter.queueRender(adRequest.requestId, AdCallback(adUnitId, requestId, networkName), adRequest.context.format, adRequest.sessionId)
        AdLoadManager.backOff(adManager, adRequest.context.format)
        if (adManager.auctionRunner.recordAndCheck(adRequest.config, adManager.adConfig.currentSettings().isAutoLoadEnabled())) {
            if (AdLoadManager.checkAdAvailable(adManager, adRequest.requestId, adRequest.context.format)) {
                onAdCompleted()
            }
        }
    }
}
