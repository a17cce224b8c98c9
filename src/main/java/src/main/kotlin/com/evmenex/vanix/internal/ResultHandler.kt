package com.evmenex.vanix.internal

import app.ads.AdLoadManager
import app.ads.PlatformHolder
import com.evmenex.vanix.api.AdPlatform

/**
 * Deliver a platform's ad result to the ad manager.
 */
 internal class ResultHandler(
    private val adManager: AdLoadManager,
    private val loadCallback: PlatformHolder,
    private val platform: AdPlatform,
) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        AdLoadManager.postCallback(adManager, loadCallback, platform, result)
    }
}
