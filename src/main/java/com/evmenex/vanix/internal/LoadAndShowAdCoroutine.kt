package com.evmenex.vanix.internal

import app.ads.AdLoadManager
import app.ads.PendingRequest
import app.ads.RewardedLoader
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.RewardedMode
import java.util.concurrent.CancellationException
import app.util.StringDecoder

fun interface LoadAndShowAdCoroutine { suspend operator fun invoke() }

internal suspend fun loadAndShowAd(
    pending: PendingRequest,
    loader: RewardedLoader,
    format: AdFormat,
    mode: RewardedMode,
    timeoutMillis: Long
) {
    val errorPrefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    try {
        pending.register()
        val error = loader.loadAdSuspend(
            format,
            mode,
            timeoutMillis,
            ShowOnResumeAction(pending)
        )
        pending.dismiss()
        if (error == null) {
            if (pending.canShow()) loader.showOnActivity(format, pending)
        } else {
            pending.onFailed(error)
        }
    } catch (ce: CancellationException) {
        pending.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        throw ce
    } catch (e: Exception) {
        pending.onFailed(errorPrefix + AdLoadManager.getErrorMessage(e))
    } finally {
        // Runs on every exit path, also after the dismiss above.
        pending.dismiss()
    }
}
