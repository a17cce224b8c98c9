package com.evmenex.vanix.internal

import app.ads.RewardedLoader
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.RewardedMode
import ad.request.AdLoadCallback2

private suspend fun RewardedLoadCallbackTask(
    loader: RewardedLoader,
    format: AdFormat,
    timeoutMillis: Long,
    listener: AdLoadCallback2
) {
    val error = loader.loadAd(format, RewardedMode.FIRST_READY, timeoutMillis)
    if (error == null) {
        listener.onLoaded()
    } else {
        listener.onFailed(error)
    }
}
