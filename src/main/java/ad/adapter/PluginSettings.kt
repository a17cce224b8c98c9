package ad.adapter

/** Settings handed to a plugin before it initialises. */
data class PluginSettings(
    val priceProvider: PriceProvider,
    val nativeValidatorDisabled: Boolean = false,
    val clock: () -> Long = { 0L }
)
