package ad.adapter

/** The floor price sent with a request for an ad unit. */
fun interface PriceProvider {
    fun priceFor(unitId: String): Double?
}
