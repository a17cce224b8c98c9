package app.ads

data class PriceData(@JvmField val price: Double, @JvmField val currency: String?, @JvmField val label: String)
