package app.ads

import com.evmenex.vanix.api.PipScope
import com.evmenex.vanix.internal.AttemptState
import com.evmenex.vanix.internal.DelayedRetryLambda
import com.evmenex.vanix.internal.PipAvailabilityQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import kotlin.jvm.internal.Ref
import app.util.StringDecoder

internal class PipAdLoader(
    val scope: CoroutineScope,
    val timeoutProvider: () -> Long,
    val loader: (String, Any, PipScope, Any?, AdEventListener) -> Unit,
    val onReady: (AdSession) -> Unit,
    val onSuccess: (Any) -> Unit,
    val callbackHolder: PipAvailabilityQuery?,
    val logger: (String) -> Unit,
) {
    var requestCounter = 0L
    var pendingRequest: AdSessionState? = null
    var activeAttempt: AdSession? = null
    var lastStart = 0L
    var lastTimestamp: Long? = null
    var attemptStart = 0L

    fun startLoad() {
        val attempt = activeAttempt ?: return
        if (attempt.job != null) return
        // Started lazily so the coroutine can read its own handle from the ref.
        val jobRef = Ref.ObjectRef<Job>()
        val j = scope.launch(start = CoroutineStart.LAZY) {
            DelayedRetryLambda(this@PipAdLoader, attempt, jobRef).run()
        }
        jobRef.element = j
        attempt.job = jobRef.element
        jobRef.element.start()
    }

    fun onTimeout(id: Long, s: String) {
        val attempt = pendingRequest ?: return
        if (attempt.timestamp != id) return
        pendingRequest = null
        val job = attempt.job
        attempt.job = null
        if (job != null) job.cancel()
        logger(
            StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(id).append(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(attempt.scope).append(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(s).toString(),
        )
        attempt.settings.onFailed(s)
    }

    fun abortLoad(s: String) {
        val pending = pendingRequest
        pendingRequest = null
        val active = activeAttempt
        activeAttempt = null
        if (pending != null) {
            val job = pending.job
            pending.job = null
            if (job != null) job.cancel()
        }
        if (active != null) {
            val job = active.job
            active.job = null
            if (job != null) job.cancel()
        }
        val loaderState = active?.loader ?: pending
        if (loaderState != null) {
            val state: Any = active?.state ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
            logger(
                StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(loaderState.timestamp).append(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(loaderState.scope).append(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(state).append(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(s).toString(),
            )
        }
        if (active != null) {
            lastTimestamp = timeoutProvider()
            lastStart = attemptStart
            try {
                onSuccess(active.target)
            } finally {
                active.loader.settings.onStopped(s)
            }
        }
        pending?.settings?.onFailed(s)
    }

    fun onShowResult(attempt: AdSession, result: Any?) {
        if (activeAttempt !== attempt) return
        val job = attempt.job
        attempt.job = null
        if (job != null) job.cancel()
        if (attempt.state != AttemptState.READY) return
        val dialogWidget = attempt.loader.activityRef?.get()
        val byScreen = attempt.loader.scope == PipScope.SCREEN
        if (byScreen) {
            val currentWidget = dialogWidget
            if (currentWidget == null || currentWidget !== result) {
                abortLoad(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
        }
        logger(
            StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(attempt.loader.timestamp).append(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(attempt.loader.scope).append(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString(),
        )
        attemptLoad(attempt)
    }

    fun isCurrentAttempt(attempt: AdSession, time: Long) =
        activeAttempt === attempt && attempt.lastUpdate == time

    fun attemptLoad(attempt: AdSession) {
        attempt.state = AttemptState.LOADING
        val revision = attempt.lastUpdate + 1L
        attempt.lastUpdate = revision
        val repository = attempt.loader
        logger(
            StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(repository.timestamp).append(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(repository.scope).append(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(revision).toString(),
        )
        val listener = AdEventListener(attempt, this, repository, revision)
        try {
            loader(
                repository.placementId,
                attempt.target,
                repository.scope,
                repository.activityRef?.get(),
                listener,
            )
        } catch (error: Exception) {
            listener.onFailed(
                StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(error.message).toString(),
            )
        }
    }
}
