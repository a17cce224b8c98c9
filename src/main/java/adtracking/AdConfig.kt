package adtracking

import app.util.StringDecoder

/** The revenue-tracking settings stored through [MediationRouter.storeConfigMap]. */
class AdConfig(private val values: Map<String, String> = emptyMap()) {
    fun isEnabled(): Boolean = values[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toBoolean()
    fun triggerRules(): String = values[StringDecoder.decode(byteArrayOf(), byteArrayOf())] ?: ""
    fun triggerEvents(): String = values[StringDecoder.decode(byteArrayOf(), byteArrayOf())] ?: ""
    fun trafficKeys(): String = values[StringDecoder.decode(byteArrayOf(), byteArrayOf())] ?: ""
    fun revenueTierValues(): String = values[StringDecoder.decode(byteArrayOf(), byteArrayOf())] ?: ""
    fun valueOf(key: String): String? = values[key]
}
