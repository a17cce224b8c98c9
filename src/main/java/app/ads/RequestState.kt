package app.ads

import ad.request.BannerConfig
import com.evmenex.vanix.internal.LoadState

internal data class RequestState(
    val startTime: Long,
    val key: AdConfig,
    val state: LoadState,
    val retryCount: Int,
    val failure: BannerConfig?,
)
