package com.evmenex.vanix.internal

import com.evmenex.vanix.api.AdPlatform
import app.ads.AdLoadManager
import app.ads.PlatformHolder

internal class ResultCallback(
    private val startTime: Long,
    private val adHost: AdLoadManager,
    private val listener: PlatformHolder,
    private val platform: AdPlatform
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        AdLoadManager.postTimedCallback(
            startTime, adHost, listener, platform, result
        )
    }
}
