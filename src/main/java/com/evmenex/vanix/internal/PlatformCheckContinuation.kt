package com.evmenex.vanix.internal

import com.evmenex.vanix.api.AdPlatform
import app.ads.AdLoadManager

internal class PlatformCheckContinuation(private val adHost: AdLoadManager,
                                private val platform: AdPlatform) {
    fun run() {
        if (adHost.platformPolicy.supports(platform)) {
            adHost.applyTrigger(LoadTrigger.PLATFORM)
        }
    }
}
