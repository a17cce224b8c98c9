package app.ads

data class TimedValue(val timestamp: Long, val expiry: Long? = null)
