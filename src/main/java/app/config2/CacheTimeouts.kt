package app.config2

/** Back-off ranges (milliseconds) used after a failed load, by failure kind, and the longest wait. */
data class CacheTimeouts(
    @get:JvmName("getKeepAlive") val keepAliveValue: LongPair = LongPair(10_000L, 60_000L),
    @get:JvmName("getRetryDelay") val retryDelayValue: LongPair = LongPair(5_000L, 60_000L),
    @get:JvmName("getConnectDelay") val connectDelayValue: LongPair = LongPair(5_000L, 60_000L),
    @get:JvmName("getRequestDelay") val requestDelayValue: LongPair = LongPair(5_000L, 60_000L),
    @get:JvmName("getMaxAge") val maxAgeMillis: Long = 3_600_000L,
)
