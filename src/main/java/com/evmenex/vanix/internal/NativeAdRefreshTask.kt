package com.evmenex.vanix.internal

import app.ads.AdLoadManager
import com.evmenex.vanix.api.AdFormat

/**
 * Waits on the service's monitor, then refills the given placement when it
 * includes the native format and the native check passes.
 */
internal suspend fun NativeAdRefreshTask(service: AdLoadManager, placement: String): Unit {
    service.networkMonitor.D()
    val config = service.adConfig.allPlacementConfigs()[placement] ?: return
    if (AdFormat.NATIVE in config.getFormatSet() && service.isFormatBlocked(AdFormat.NATIVE)) {
        service.pruneEmptyGroups()
        service.fillSlots(config)
    }
}
