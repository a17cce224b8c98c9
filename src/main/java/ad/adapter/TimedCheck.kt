package ad.adapter

data class TimedCheck(
    val readEnabled: Boolean,
    val readClock: () -> Long,
    val readFallback: AdLoader
)
