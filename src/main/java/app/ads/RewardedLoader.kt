package app.ads

import android.app.Activity
import android.os.SystemClock
import ad.request.AdCallback
import ad.request.RewardShowCallback
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.RewardedMode
import com.evmenex.vanix.api.SceneAdCandidateStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import logging.AdLogger
import app.util.StringDecoder

/**
 * 激励广告加载器
 * 负责激励视频广告的"等广告 + 挑最佳 + 触发展示"工作流，返回的回调使用
 * [RewardShowCallback] 报告结果。
 */
internal class RewardedLoader(
    val scope: CoroutineScope,
    val host: AdRequester
) {

    var pendingRequest: PendingRequest? = null
    val requestCounts = mutableMapOf<AdFormat, Int>()

    fun preloadFormat(format: AdFormat) {
        runCatching {
            host.manager.cacheEligibleAds(format)
        }.onFailure { error ->
            AdLogger.logger().error(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + format.name, error)
        }
    }

    suspend fun loadAd(
        format: AdFormat,
        mode: RewardedMode,
        timeoutMillis: Long,
    ): String? = loadAdSuspend(format, mode, timeoutMillis) { /* no-op */ }

    fun requestShow(
        format: AdFormat,
        activity: Activity,
        mode: RewardedMode,
        timeoutMillis: Long,
        keepInBackground: Boolean,
        callback: RewardShowCallback,
    ) {
        if (timeoutMillis < 0L) {
            callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if (pendingRequest != null) {
            callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        AdLogger.logger().info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + format.name +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeoutMillis
        )
        val pending = PendingRequest(
            activity,
            keepInBackground,
            callback,
        ) { clearPendingRequest(it as PendingRequest) }
        pendingRequest = pending

        pending.start(scope) {
            val error = loadAd(format, mode, timeoutMillis)
            if (error != null) {
                pending.onFailed(error)
            } else {
                showOnActivity(format, pending)
            }
        }
    }

    // 仅当请求时的 Activity 仍然可用且位于前台时才展示
    fun showOnActivity(format: AdFormat, pending: PendingRequest) {
        val activity = pending.activityRef.get()
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            if (host.manager.getCurrentActivity() !== activity) {
                pending.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            showCachedAd(format, pending)
            return
        }
        pending.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun handleResponse(
        handle: DelayedAction,
        callbackAdapter: AdEventForwarder2,
        error: String,
    ) {
        if (error == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && handle.hasStarted()) {
            callbackAdapter.markShown()
        } else {
            callbackAdapter.onFailed(error)
        }
    }

    private fun cleanupAfterError(
        attached: Boolean,
        hasCompleted: Boolean,
        candidate: AdRequest2,
        format: AdFormat,
        error: Throwable,
    ) {
        runSafely { logLoadFailure(candidate, format, error) }
        if (attached) {
            if (!hasCompleted) {
                val retained = host.manager.returnToPool(candidate)
                if (!retained) destroyQuietly(candidate)
            } else {
                destroyQuietly(candidate)
            }
        }
        preloadFormat(format)
    }

    private fun reportLoadError(
        callback: RewardShowCallback,
        error: Throwable,
    ) {
        val reason = AdLoadManager.getErrorMessage(error)
        callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * 等待并挑选候选广告：返回失败原因，可以展示时返回 null。
     */
    suspend fun loadAdSuspend(
        format: AdFormat,
        mode: RewardedMode,
        timeoutMillis: Long,
        onWaitCycle: () -> Unit,
    ): String? {
        currentCoroutineContext().ensureActive()
        val start = SystemClock.elapsedRealtime()
        requestCounts[format] = (requestCounts[format] ?: 0) + 1
        try {
            // 等待进行中的请求完成
            while (host.requestAd(format).completed) {
                currentCoroutineContext().ensureActive()
                val remaining = timeoutMillis - (SystemClock.elapsedRealtime() - start)
                if (remaining <= 0L) return StringDecoder.decode(byteArrayOf(), byteArrayOf())
                onWaitCycle()
                delay(minOf(50L, remaining))
            }
            currentCoroutineContext().ensureActive()

            // 判断当前环境是否可以展示该广告格式
            if (!isBlocked(format)) {
                return host.manager.getFormatStatus(format)
            }

            val configSnapshot = host.manager.adConfig

            val groups = configSnapshot.groupsByFormat(format)
            if (groups.isEmpty()) {
                return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            val initialKnown = host.manager.hasCachedAd2(format)
            if (!initialKnown) {
                currentCoroutineContext().ensureActive()
                host.manager.cacheEligibleAds(format)
            }

            while (true) {
                currentCoroutineContext().ensureActive()
                if (!isBlocked(format)) {
                    return host.manager.getFormatStatus(format)
                }

                val ongoing = host.requestAd(format)
                val known = host.manager.hasCachedAd2(format)
                currentCoroutineContext().ensureActive()

                if (known && (mode != RewardedMode.BEST || ongoing.isTopPriorityLoaded)) {
                    return null
                }

                val ongoingInFlight = ongoing.completed ||
                    ongoing.candidates.any {
                        it.status == SceneAdCandidateStatus.LOADING ||
                            it.status == SceneAdCandidateStatus.QUEUED ||
                            it.status == SceneAdCandidateStatus.INITIALIZING
                    }

                val remaining = timeoutMillis - (SystemClock.elapsedRealtime() - start)
                if (remaining <= 0L) {
                    return if (known) null else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                if (ongoingInFlight) {
                    onWaitCycle()
                    val waitTime = minOf(50L, remaining)
                    delay(waitTime)
                    continue
                }

                return if (known) null else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        } finally {
            val updated = (requestCounts[format] ?: 1) - 1
            if (updated == 0) {
                requestCounts.remove(format)
            } else {
                requestCounts[format] = updated
            }
        }
    }

    private fun logLoadFailure(
        request: AdRequest2,
        format: AdFormat,
        error: Throwable,
    ) {
        host.manager.adReporter.reportShowError(
            request.requestId,
            AdCallback(),
            format,
            request.adTag,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error.message
        )
    }

    private fun destroyQuietly(request: AdRequest2) {
        try {
            request.config.destroy()
        } catch (throwable: Throwable) {
            if (throwable is VirtualMachineError) throw throwable
            AdLogger.logger().error(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.requestId +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.sessionId,
                throwable
            )
        }
    }

    /**
     * 选出最佳候选广告，并通过统一的回调适配器交给平台展示。
     */
    fun showCachedAd(
        format: AdFormat,
        callback: RewardShowCallback
    ) {
        val logPrefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val currentActivity = host.manager.getCurrentActivity()
        if (currentActivity == null) {
            launchTask { callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
            return
        }

        if (!host.manager.canShow()) {
            launchTask { callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
            return
        }

        val impression = CandidateSelector
            .selectBest(host.manager.gatherCandidates(setOf(format), System.currentTimeMillis()))
            ?: run {
                launchTask { callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
                return
            }

        val candidate = impression.candidate
        val platform = candidate.config.platform
        if (!host.manager.platformPolicy.isAllowed(platform)) {
            launchTask { callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
            return
        }

        val scene = if (host.manager.adInstanceFactory.hasActiveState()) {
            null
        } else {
            Owner(host.manager.adInstanceFactory, currentActivity).also {
                host.manager.adInstanceFactory.session = it
                host.manager.adInstanceFactory.notifyState()
            }
        } ?: run {
            launchTask { callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
            return
        }

        val handle = scene.handleFor(candidate.requestId)
        if (handle == null) {
            scene.release()
            launchTask { callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
            return
        }

        var attached = false
        var hasCompleted = false
        try {
            AdLogger.logger().info(
                logPrefix + format.name +
                    StringDecoder.decode(byteArrayOf(-63, -106), byteArrayOf()) +
                    AdLoadManager.describeAd(candidate.config) +
                    StringDecoder.decode(byteArrayOf(12, -49, -3, 19, -10, 75, 102), byteArrayOf()) +
                    impression.origin +
                    StringDecoder.decode(byteArrayOf(127, 16, 78, 52, -58, -68, -60, 53), byteArrayOf()) +
                    impression.details() +
                    StringDecoder.decode(
                        byteArrayOf(
                            13, -4, 80, 90, 59, -78, -55, 30, 28, -76, 75, 88, 50, -92, -43, 4, 126,
                            -65, 77, 82, 42, -96, -44, 25, 82, -77, 76, 96, 44, -96, -54, 5, 68
                        ),
                        byteArrayOf()
                    )
            )
            host.manager.adReporter.scheduleImpression(impression, AdCallback())
            attached = host.manager.tryReserve(candidate, true)
            if (!attached) {
                scene.release()
                launchTask { callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
                return
            }
            val adapter = AdEventForwarder2(
                this,
                handle,
                candidate,
                format,
                callback,
                scene
            )
            handle.schedule(scope, host.manager.getTimeoutMillis()) { error ->
                handleResponse(handle, adapter, error)
            }
            val adPlatform = candidate.config.platform
            if (!host.manager.platformPolicy.isAllowed(adPlatform)) {
                adapter.onFailed(
                    StringDecoder.decode(
                        byteArrayOf(-116, -79, -22, -118, 86, 68, 62, -11, -93, -71, -30, -115, 81, 73, 32, -3, -104),
                        byteArrayOf()
                    )
                )
                return
            }
            // 通过结果透传交给平台触发展示
            hasCompleted = true
            candidate.config.loadAd(currentActivity, null, null, adapter)
        } catch (throwable: Throwable) {
            if (throwable is VirtualMachineError || throwable is ThreadDeath) throw throwable
            val currentPhase = attached
            val completion = hasCompleted
            if (!scene.finishWithError { cleanupAfterError(currentPhase, completion, candidate, format, throwable) }) {
                return
            }
            runSafely { reportLoadError(callback, throwable) }
        }
    }

    fun launchTask(block: suspend () -> Unit) {
        scope.launch { block() }
    }

    fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (throwable: Throwable) {
            if (throwable is VirtualMachineError || throwable is ThreadDeath) throw throwable
            AdLogger.logger().error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), throwable)
        }
    }

    private fun isBlocked(format: AdFormat): Boolean {
        if (!host.manager.canShow()) return false
        val config = host.manager.adConfig
        val eligibility = host.manager.eligibility

        return eligibility.shouldShow(format, config.currentSettings())
    }

    private fun clearPendingRequest(snapshot: PendingRequest) {
        if (pendingRequest === snapshot) {
            pendingRequest = null
        }
    }

}
