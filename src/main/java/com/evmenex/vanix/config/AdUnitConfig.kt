package com.evmenex.vanix.config

import app.config2.ConfigFilter
import com.evmenex.vanix.api.AdPlatform

data class AdUnitConfig(
    val platform: AdPlatform,
    val unitId: String,
    val priority: Int,
    val cacheSize: Int,
    val timeoutMillis: Long = DEFAULT_TIMEOUT,
    val enabled: Boolean = DEFAULT_ENABLED,
    val label: String = unitId,
    val options: ConfigFilter = ConfigFilter(),
    val expiryTime : Long? = null,
    val adType: NativeAdType = NativeAdType.NATIVE
) {
    val adPlatform: AdPlatform get() = platform

    fun placementName(): String = label
    fun getLoadPriority(): Int = priority
    fun cacheKey(): String = "$label:$unitId"

    companion object {
        const val DEFAULT_TIMEOUT = 0L
        const val DEFAULT_ENABLED = false
        val DEFAULT_PLATFORM = AdPlatform.ADMOB
    }
}
