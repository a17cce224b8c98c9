package app.config2

import app.util.StringDecoder

data class CacheConfig(
    val enabled: Boolean = true,
    val timeoutMillis: Long = 30_000L,
    val policy: CacheTimeouts = CacheTimeouts(),
    val sizeLimit: Int = 30,
    val maxItems: Int = 50,
    val threadCount: Int = 8,
    val retryLimit: Int = 3,
    val delayMillis: Long = 0L,
    val intervalMillis: Long = 12_000L,
    val expiryMillis: Long = 30_000L,
    val minFreeBytes: Long = 0L,
    val maxBytes: Long = 30_000L,
    val windowMillis: Long = 0L,
    val version: Int = 0,
    val name: String? = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    val primaryLimits: TierLimits = TierLimits(0, 0, 0),
    val fallbackLimits: TierLimits = TierLimits(),
    val level: Int = 0,
    val debug: Boolean = false,
    val settings: ConnectionSettings = ConnectionSettings(),
    val tag: String? = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    val autoPauseEnabled: Boolean = true
) {
    fun settingsKey(): String? = name
    fun networkKey(): String? = tag
    fun sdkHash(): Int = threadCount

    /** The daily caps and pacing intervals, as the show counters read them. */
    fun currentThreadCount(): Int = threadCount
    fun currentSizeLimit(): Int = sizeLimit
    fun currentMaxItems(): Int = maxItems
    fun currentWindowMillis(): Long = windowMillis
    fun currentIntervalMillis(): Long = intervalMillis
    fun currentTestIntervalMillis(): Long = expiryMillis
    fun currentMinFreeBytes(): Long = minFreeBytes
    fun currentMaxBytes(): Long = maxBytes

    /** Whether loaded ads may be put straight into waiting native and banner containers. */
    val collapsible: Boolean = true
    fun collapsibleEnabled(): Boolean = collapsible
}
