package app.ads

/** A paid value (in micros) with its label, as paired by [PaidEventProcessor]. */
internal data class AdValue2(val value: Double, val label: String?)
