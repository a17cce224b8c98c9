package app.ads

import android.os.SystemClock
import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterStatus
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import ad.adapter.TaskRunner
import logging.AdLogger
import app.util.StringDecoder
import com.evmenex.vanix.internal.InitStatusPoller
import com.evmenex.vanix.internal.InitializationFinisher

class AdapterInitWaiter(
    val timeoutMillis: Long,
    val onFinished: () -> Unit,
) {
    val scope = CoroutineScope(Job() + Dispatchers.Main.immediate)
    var initFinished = false
    var startTimeMillis = 0L
    var initJob: Job? = null
    var timeoutJob: Job? = null
    var running = false
    var adapterClassMissing = false

    suspend fun awaitTimeout() {
        kotlinx.coroutines.delay(timeoutMillis)
        finish(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    suspend fun pollAdapters() = InitStatusPoller(this).poll()

    fun onAdaptersInitialized(status: InitializationStatus) = InitializationFinisher(this, status).finish()

    /**
     * Called when the MobileAds.initialize callback performs.
     * Checks if the expected adapter finished initializing.
     */
    fun onInitStatus(status: InitializationStatus, expectedName: String, fromSdkCallback: Boolean) {
        if (initFinished) return

        val adapterStatus = status.adapterStatusMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())]

        if (adapterStatus != null) {
            // Check if the adapter is in a terminal state
            val state = adapterStatus.initializationState
            if (state == AdapterStatus.InitializationState.COMPLETE ||
                state == AdapterStatus.InitializationState.FAILED ||
                state == AdapterStatus.InitializationState.TIMED_OUT) {
                initFinished = true
                val duration = SystemClock.elapsedRealtime() - startTimeMillis
                val outcome = when (state) {
                    AdapterStatus.InitializationState.COMPLETE -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    AdapterStatus.InitializationState.TIMED_OUT -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                finish(outcome)
                // Log adapter result (non-blocking)
                TaskRunner.submit(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    logAdapterResult(outcome, adapterStatus, duration, expectedName)
                }
                return
            }
        } else if (fromSdkCallback) {
            // Adapter not found even though init callback fired
            initFinished = true
            finish(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdLogger.reportChannel.debug("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$expectedName${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${status.adapterStatusMap}")
            return
        }
        // Adapter not in terminal state yet — keep waiting for next callback
    }

    fun finish(syncResult: String) {
        if (!running) return
        running = false

        timeoutJob?.cancel()
        timeoutJob = null

        AdLogger.reportChannel.debug("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$syncResult${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${SystemClock.elapsedRealtime() - startTimeMillis}")
        onFinished()
    }

    companion object {
        /**
         * Logs adapter initialization result.
         * @param syncResult The outcome of the initialization
         * @param adapterStatus The adapter status from AdMob
         * @param syncDurationMs Time taken for initialization in milliseconds
         * @param adapterName Adapter name for reporting
         */
        private fun logAdapterResult(
            syncResult: String,
            adapterStatus: AdapterStatus,
            syncDurationMs: Long,
            adapterName: String
        ) {
            AdLogger.reportChannel.debug("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$syncResult${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${adapterStatus.latency}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$syncDurationMs${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$adapterName${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${adapterStatus.description}")
            val description = if (syncResult == StringDecoder.decode(byteArrayOf(), byteArrayOf())) null else adapterStatus.description
            AdAnalytics.logAdmobLoad(
                syncResult,
                adapterStatus.latency,
                syncDurationMs,
                adapterName,
                description
            )
        }
    }

}
