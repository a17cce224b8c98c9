package app.ads

data class PriceData(val price: Double, val currency: String?, val label: String)
