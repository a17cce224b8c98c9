package com.evmenex.vanix.internal

import app.ads.AdLoadManager
import ad.request.Event

internal class SecondFeatureGetter(private val manager: AdLoadManager) {
    fun get(): Event? = manager.adConfig.currentSettings().mediaSource.resolve(manager.deviceTier)
}
