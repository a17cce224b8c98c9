package com.evmenex.vanix.internal

import app.ads.AdLoadManager

internal class FirstFeatureGetter(private val manager: AdLoadManager) {
    fun invoke(): Int = manager.adConfig.currentSettings().primaryLimits.limitFor(manager.deviceTier)
}
