package app.ads

import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.platform.PlatformPaidEvent
import ad.request.AdCallback
import logging.AdLogger
import app.mediation.AdShowListener
import app.util.StringDecoder

internal class PipShowListener(
    private val sequence: Long,
    private val requestTag: String,
    private val request: AdRequest,
    private val owner: AdLoadManager,
    private val slotId: String,
    private val slotName: String,
    private val slotType: String,
) : AdShowListener {

    override fun onPaidEvent(event: PlatformPaidEvent) {
        owner.adReporter.onPaidEvent(request, AdCallback(slotId, slotName, slotType), event)
    }

    override fun onShown() {
        AdLogger.instance.pipChannel.info(
            buildString {
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(sequence)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(requestTag)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(request.requestId)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(request.sessionId)
            }
        )
        owner.adReporter.queueSignal(
            requestId = request.requestId,
            callback = AdCallback(slotId, slotName, slotType),
            format = AdFormat.PIP,
            sessionId = request.sessionId,
        )
    }

    override fun onHidden() {}

    override fun onAdStarted() {
        AdLogger.instance.pipChannel.info(
            buildString {
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(sequence)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(requestTag)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(request.requestId)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(request.sessionId)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(request.config.responseId())
            }
        )
        owner.adReporter.queueExchange(
            requestId = request.requestId,
            callback = AdCallback(slotId, slotName, slotType),
            format = AdFormat.PIP,
            sessionId = request.sessionId,
        )
    }

    override fun onFailed(message: String) {
        AdLogger.instance.pipChannel.warn(
            buildString {
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(sequence)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(requestTag)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(request.requestId)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(message)
            }
        )
        owner.adReporter.queueLoad(
            requestId = request.requestId,
            callback = AdCallback(slotId, slotName, slotType),
            format = AdFormat.PIP,
            sessionId = request.sessionId,
            errorMessage = message,
        )
        owner.reloadFormat(AdFormat.PIP)
    }

    override fun onCompleted() {
        owner.eligibility.recordImpression(AdFormat.PIP)
        owner.adReporter.queueRender(
            requestId = request.requestId,
            callback = AdCallback(slotId, slotName, slotType),
            format = AdFormat.PIP,
            sessionId = request.sessionId,
        )
        owner.backOff(AdFormat.PIP)
        val shouldRegister = owner.auctionRunner.recordAndCheck(
            summary = request.config,
            currentConfigVersion = owner.adConfig.currentSettings().configVersion(),
        )
        AdLogger.instance.pipChannel.info(
            buildString {
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(sequence)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(requestTag)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(request.requestId)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(owner.prefs.sortKey()).append('/')
                    .append(owner.adConfig.currentSettings().sessionTag())
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(owner.adConfig.currentSettings().configVersion())
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(shouldRegister)
            }
        )
        if (shouldRegister) {
            owner.logError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            owner.reportUnavailable()
        }
    }
}
