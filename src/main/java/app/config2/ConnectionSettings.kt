package app.config2

/** Connection settings of the ad config; a placement may override them. */
data class ConnectionSettings(
    val hostName: String? = null,
    val connectTimeoutMillis: Long = 0L,
    val readTimeoutMillis: Long = 0L,
    val headersSet: CollapsibleBannerSettings = CollapsibleBannerSettings(),
    val cachePolicyValue: CachePolicyOverride = CachePolicyOverride(),
)

/** A placement's overrides of [ConnectionSettings]; null keeps the default. */
data class ConnectionSettingsOverride(
    val hostName: String? = null,
    val connectTimeoutMillis: Long? = null,
    val readTimeoutMillis: Long? = null,
    val headersSet: CollapsibleBannerSettings? = null,
    val cachePolicyValue: CachePolicyOverride? = null,
    val entryKey: EntryKey? = null,
) {
    fun merge(defaults: ConnectionSettings): ConnectionSettings = ConnectionSettings(
        hostName ?: defaults.hostName,
        connectTimeoutMillis ?: defaults.connectTimeoutMillis,
        readTimeoutMillis ?: defaults.readTimeoutMillis,
        headersSet ?: defaults.headersSet,
        cachePolicyValue?.resolve(defaults.cachePolicyValue) ?: defaults.cachePolicyValue,
    )
}
