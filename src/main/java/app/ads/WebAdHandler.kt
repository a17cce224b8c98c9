package app.ads

import ad.adapter.AdEventListener
import ad.request.AdCallback
import app.config2.AdUnit
import app.util.StringDecoder
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.config.PlacementConfig
import com.evmenex.vanix.internal.ErrorForwardRef
import com.evmenex.vanix.platform.PlatformPaidEvent
import logging.AdLogger

internal class WebAdHandler(
    private val uiDispatcher: AdCallback2,
    private val adState: AdAttempt,
    private val adController: AdLoadManager,
    private val placementId: String,
    private val adInfo: AdUnit,
    private val adId: String,
    private val networkName: String,
    private val adUnitId: String,
    private val timeoutMs: Long?,
    private val bidId: String,
    private val payload: Any?,
    private val retryCount: Int,
    private val pendingRetries: List<kotlin.coroutines.Continuation<Unit>>,
    private val loadTracker: MediationResult,
    private val config: PlacementConfig,
) : AdEventListener {

    override fun onAdPresented() {
        adController.launch {
            handleDisplay(
                adState, adController, bidId, placementId, networkName,
                adUnitId, adInfo, payload, this@WebAdHandler
            )
        }
    }

    override fun onAdImpression() {
        uiDispatcher.runOnHost {
            finishLoad(adState, adController, uiDispatcher)
        }
    }

    override fun onAdRefresh() {
        onAdImpression()
    }

    override fun onAdDismissed() {}

    override fun onAdLoaded() {
        adController.launch {
            notifyLoaded(adController, bidId, placementId, networkName, adUnitId, adInfo)
        }
    }

    override fun onPaidEvent(event: PlatformPaidEvent) {
        adController.launch {
            reportPaidEvent(adController, bidId, placementId, networkName, adUnitId, adInfo, event)
        }
    }

    override fun onFailed(error: String) {
        uiDispatcher.runOnHost {
            handleFailure(
                adState, placementId, adInfo, adId, error, adController,
                networkName, adUnitId, bidId, uiDispatcher, retryCount,
                pendingRetries, loadTracker, config, timeoutMs
            )
        }
    }

    override fun onShown() {
        uiDispatcher.runOnHost {
            handleShown(
                adState, adController, placementId, adInfo, adId,
                networkName, adUnitId, timeoutMs, bidId, uiDispatcher
            )
        }
    }

    companion object {

        private fun notifyLoaded(
            adController: AdLoadManager,
            bidId: String,
            placementId: String,
            networkName: String,
            adUnitId: String,
            adInfo: AdUnit,
        ) {
            adController.adReporter.queueSignal(
                bidId,
                AdCallback(placementId, networkName, adUnitId),
                AdFormat.WEB,
                adInfo.displayName()
            )
            adController.adReporter.trackCallback(
                AdCallback(placementId, networkName, adUnitId),
                AdFormat.WEB,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            adController.eligibility.recordShow(AdFormat.WEB, true)
        }

        private fun reportPaidEvent(
            adController: AdLoadManager,
            bidId: String,
            placementId: String,
            networkName: String,
            adUnitId: String,
            adInfo: AdUnit,
            event: PlatformPaidEvent,
        ) {
            val format = AdFormat.WEB
            val record = AdEventRecord(
                bidId,
                AdCallback(placementId, networkName, adUnitId),
                format, adInfo.displayName(), format.key
            )
            // Paid events are only forwarded when analytics is one of their destinations.
            if (event.hasDestination(PlatformPaidEvent.Destination.ANALYTICS)) {
                adController.adReporter.reportPaidEvent(record, event)
            }
        }

        private fun handleFailure(
            adState: AdAttempt,
            placementId: String,
            adInfo: AdUnit,
            adId: String,
            error: String,
            adController: AdLoadManager,
            networkName: String,
            adUnitId: String,
            bidId: String,
            uiDispatcher: AdCallback2,
            retryCount: Int,
            pendingRetries: List<kotlin.coroutines.Continuation<Unit>>,
            loadTracker: MediationResult,
            config: PlacementConfig,
            timeoutMs: Long?,
        ) {
            if (!adState.isActive()) return
            val wasShown = adState.hasStarted()
            if (!AdAttempt.tryCancel(adState)) return
            AdLogger.instance.getBannerChannel().warn(
                LogLine.start(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), placementId,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                    .append(adInfo.displayName())
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(adId)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(error)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(
                        if (wasShown) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ).toString()
            )
            adController.adReporter.trackCallback(
                AdCallback(placementId, networkName, adUnitId), AdFormat.WEB,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), loadError = error
            )
            adController.adReporter.queueLoad(
                bidId, AdCallback(placementId, networkName, adUnitId),
                AdFormat.WEB, adInfo.displayName(), error
            )
            // Not shown yet: try the next load attempt instead of reporting the failure.
            if (!wasShown && error != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                uiDispatcher.lifecycle.launchGuarded(adController.scope, ErrorForwardRef(uiDispatcher)) {
                    val attempt = retryCount + 1
                    try {
                        AdLoadManager.showNextAd(
                            uiDispatcher, pendingRetries, adController,
                            placementId, adId, loadTracker, networkName, adUnitId,
                            config, timeoutMs, attempt
                        )
                    } catch (e: Throwable) {
                        if (e is VirtualMachineError || e is ThreadDeath) throw e
                        val message = AdLoadManager.getErrorMessage(e)
                        uiDispatcher.onFailed(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + message
                        )
                    }
                }
            } else {
                if (wasShown) {
                    AdFrequencyTracker.recordImpression(adController.configProvider, AdFormat.WEB)
                }
                try {
                    uiDispatcher.onFailed(error)
                } finally {
                    adController.logCacheStatus()
                }
            }
        }

        private fun handleShown(
            adState: AdAttempt,
            adController: AdLoadManager,
            placementId: String,
            adInfo: AdUnit,
            adId: String,
            networkName: String,
            adUnitId: String,
            timeoutMs: Long?,
            bidId: String,
            uiDispatcher: AdCallback2,
        ) {
            if (!adState.markStarted()) return
            val activityTracker = adController.activityTracker
            if (!activityTracker.pending) {
                activityTracker.pending = true
                activityTracker.count++
            }
            AdLogger.instance.getBannerChannel().info(
                LogLine.start(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), placementId,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                    .append(adInfo.displayName())
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(adId).toString()
            )
            adController.adReporter.trackCallback(
                AdCallback(placementId, networkName, adUnitId),
                AdFormat.WEB,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                timeoutMs = timeoutMs
            )
            adController.adReporter.queueExchange(
                bidId, AdCallback(placementId, networkName, adUnitId),
                AdFormat.WEB, adInfo.displayName()
            )
            uiDispatcher.onShown()
        }

        private fun handleDisplay(
            adState: AdAttempt,
            adController: AdLoadManager,
            bidId: String,
            placementId: String,
            networkName: String,
            adUnitId: String,
            adInfo: AdUnit,
            payload: Any?,
            handler: WebAdHandler,
        ) {
            if (!adState.isActive()) return
            adController.eligibility.markDisplayed(AdFormat.WEB)
            adController.afterDisplay()
            adController.adReporter.queueRender(bidId, AdCallback(placementId, networkName, adUnitId), AdFormat.WEB, adInfo.displayName())
            AdLoadManager.backOff(adController, AdFormat.WEB)
            if (adController.auctionRunner.recordAndCheck(payload, adController.adConfig.currentSettings().displayThreshold())) {
                if (AdLoadManager.checkAdAvailable(adController, bidId, AdFormat.WEB)) {
                    handler.onAdImpression()
                }
            }
        }

        private fun finishLoad(
            adState: AdAttempt,
            adController: AdLoadManager,
            uiDispatcher: AdCallback2,
        ) {
            if (!AdAttempt.tryCancel(adState)) return
            AdFrequencyTracker.recordImpression(adController.configProvider, AdFormat.WEB)
            try {
                uiDispatcher.onClosed()
            } finally {
                adController.logCacheStatus()
            }
        }
    }
}
