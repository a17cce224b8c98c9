package com.evmenex.vanix.internal

import app.ads.AdEntry
import app.ads.AdGroupLogFormat
import app.ads.AdLoadManager
import app.ads.AdUnitLogFormat
import app.ads.Attempt
import app.config2.AdGroup
import com.evmenex.vanix.config.AdUnitConfig
import kotlin.jvm.internal.Ref
import logging.AdLogger
import app.util.StringDecoder

internal class LoadAttemptTask(
    private val manager: AdLoadManager,
    private val task: AdEntry,
    private val attemptRef: Ref.ObjectRef<Attempt>,
    private val url: String,
    private val request: AdGroup,
    private val config: AdUnitConfig
) {
    fun execute() {
        val attempt = attemptRef.element ?: throw UninitializedPropertyAccessException("lateinit property " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " has not been initialized")
        if (!manager.isCurrentEntry(task, attempt)) return
        task.state = DefaultMode.LOADING
        task.lastError = null
        task.requestedAt = System.currentTimeMillis()
        manager.prefs.markRequested(url)
        // Settle the attempt once: stop its timeout, report success and run the pending completion
        val current = attemptRef.element ?: throw UninitializedPropertyAccessException("lateinit property " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " has not been initialized")
        if (!current.finished) {
            current.timeoutJob?.cancel()
            current.timeoutJob = null
            current.listener.onResult(true, null)
            val onComplete = current.onComplete
            if (onComplete != null) {
                current.onComplete = null
                onComplete()
            }
        }
        if (!manager.isCurrentEntry(task, attemptRef.element ?: throw UninitializedPropertyAccessException("lateinit property " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " has not been initialized"))) return
        AdLogger.instance.getChannelFor(request.formatOf()).debug(
            AdUnitLogFormat.appendLabel(
                config, AdGroupLogFormat.appendNamed(
                    request, StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf())), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ).append(request.formatOf().name).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())), StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ).append(config.getLoadPriority()).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(config.getCacheCount()).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
        )
        manager.adReporter.reportRequest(request.formatOf(), config.getUnitId(), config.getDisplayLabel())
    }
}
