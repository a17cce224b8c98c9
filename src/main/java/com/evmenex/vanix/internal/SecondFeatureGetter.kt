package com.evmenex.vanix.internal

import app.ads.AdLoadManager

internal class SecondFeatureGetter(private val manager: AdLoadManager) {
    fun invoke(): Int = manager.adConfig.currentSettings().fallbackLimits.limitFor(manager.deviceTier)
}
