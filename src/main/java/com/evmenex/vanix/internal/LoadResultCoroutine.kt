package com.evmenex.vanix.internal

import app.ads.AdLoadManager
import app.ads.AdLoadToken
import app.ads.AdSession2
import app.ads.LogFormatter
import app.ads.StringAppender
import app.config2.AdGroup
import com.evmenex.vanix.config.AdUnitConfig
import com.evmenex.vanix.platform.LoadFailureKind
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import logging.AdLogger
import app.util.StringDecoder

internal fun LoadResultCoroutine(
    manager: AdLoadManager,
    request: AdSession2,
    resultRef: Ref.ObjectRef<Any?>,
    placement: String,
    adUnitId: String,
    failureKind: LoadFailureKind,
    requestContext: AdGroup,
    settings: AdUnitConfig
) {
    val element = resultRef.element
    if (element == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    val token = element as AdLoadToken
    if (!manager.isCurrentEntry(request, token)) return

    request.token = placement
    request.startTime = 0L
    val rule = manager.bidStore.computeDelay(
        adUnitId,
        failureKind,
        manager.adConfig.currentSettings().maxRetries(),
        manager.adCache.isAvailable(),
        System.currentTimeMillis()
    )
    request.mode = if (rule == null) DefaultMode.NO_RETRY else DefaultMode.RETRY_PENDING

    if (rule == null) {
        val channel = AdLogger.instance.getChannelFor(requestContext.formatOf())
        val builder = StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val labelled = LogFormatter.appendNamed(requestContext, builder, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(requestContext.formatOf().label)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        channel.warn(
            StringAppender.appendLabel(settings, labelled, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(failureKind)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(placement)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .toString()
        )
    } else {
        val channel = AdLogger.instance.getChannelFor(requestContext.formatOf())
        val builder = StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val labelled = LogFormatter.appendNamed(requestContext, builder, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(requestContext.formatOf().label)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        channel.warn(
            StringAppender.appendLabel(settings, labelled, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(failureKind)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(placement)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(rule.rangeStart)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(rule.rangeEnd)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .toString()
        )
    }
    manager.finishLoad(request, placement)
    manager.adReporter.report(
        requestContext.formatOf(),
        settings.unitId,
        settings.displayLabel,
        placement
    )
    if (rule != null) {
        manager.scheduleExpiry(request, rule.rangeStart)
    }
}
