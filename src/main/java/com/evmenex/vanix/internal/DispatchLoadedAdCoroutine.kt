package com.evmenex.vanix.internal

import ad.request.BannerConfig
import app.ads.AdConfig
import app.ads.AdLoadManager
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.config.NativeGroupMode
import kotlinx.coroutines.delay

internal suspend fun dispatchLoadedAd(
    delayMs: Long,
    request: AdConfig,
    manager: AdLoadManager,
    listener: BannerConfig
) {
    delay(delayMs)
    request.dispatchJob = null
    if (manager.adConfig4.enabled && !manager.paused && manager.isConfigReady() && manager.isEnabled() && manager.adCache.isAvailable()) {
        if (AdLoadManager.CONTENT_BLOCKS.contains(request.group.formatOf())) {
            manager.logRequest(request, listener)
        } else if (request.group.formatOf() == AdFormat.NATIVE && request.group.modeOf() == NativeGroupMode.AUTO && manager.closed) {
            manager.refreshEntry(request)
        } else if (request.group.formatOf() == AdFormat.NATIVE && request.group.modeOf() == NativeGroupMode.MANUAL) {
            if (manager.adConfig.currentSettings().cacheCount() > 0) {
                val cacheFill = manager.countManualAds()
                if (cacheFill >= manager.adConfig.currentSettings().cacheCount()) return
            }
            manager.requestNativeGroup(request)
        } else if (manager.isFormatBlocked(request.group.formatOf())) {
            manager.loadWithRetry(request, 0, listener, null, null)
        }
    }
}
