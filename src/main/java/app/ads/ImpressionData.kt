package app.ads

data class ImpressionData(val value: Any?, val amount: Double, val currency: String?, val label: String)
