package com.evmenex.vanix.internal

import app.ads.AdSession
import app.ads.PipAdLoader
import app.util.StringDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal class DelayedRetryLambda(
    private val handler: PipAdLoader,
    private val adUnit: AdSession,
    private val ref: Ref.ObjectRef<Job>,
) {

    suspend fun run() {
        val s = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        try {
            delay(100L)
            if (handler.activeAttempt === adUnit && adUnit.job === ref.element) {
                val request = handler.callbackHolder()
                // The attempt may have been replaced while the callback ran.
                if (handler.activeAttempt === adUnit && adUnit.job === ref.element) {
                    val label = request.label
                    if (label != null) {
                        handler.abortLoad(label)
                    } else {
                        val detail = request.detail
                        if (detail != null) {
                            handler.logger(
                                StringBuilder(s)
                                    .append(adUnit.loader.name)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    .append(request.detail).toString()
                            )
                        } else {
                            PipAdLoader.onShowResult(handler, adUnit, request.owner)
                        }
                    }
                }
            }
        } finally {
            // Clear the job only if it still belongs to this attempt.
            if (adUnit.job === ref.element) {
                adUnit.job = null
            }
        }
    }
}
