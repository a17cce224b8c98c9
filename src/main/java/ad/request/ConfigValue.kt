package ad.request

/** A single typed value: either a flag or a string. */
sealed interface ConfigValue {
    data class BooleanValue(val enabled: Boolean) : ConfigValue
    data class StringValue(val text: String) : ConfigValue
}
