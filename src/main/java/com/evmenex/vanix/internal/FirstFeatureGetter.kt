package com.evmenex.vanix.internal

import app.ads.AdLoadManager
import ad.request.Event

internal class FirstFeatureGetter(private val manager: AdLoadManager) {
    fun get(): Event? = manager.adConfig.currentSettings().subscriptionEvent.resolve(manager.deviceTier)
}
