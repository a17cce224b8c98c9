package ad.request

import app.config2.AdConfigProvider
import com.evmenex.vanix.api.SuperAdLogLevel

/** Settings SuperAd is initialised with; made by its Builder. */
class PlatformFilter internal constructor(
    val configJson: String?,
    val adFactory: AdFactory?,
    val logLevel: SuperAdLogLevel,
    internal val mediator: AdConfigProvider?,
    val adPayload: AdPayloadData?,
    val testDeviceIds: Set<String>,
    val launchActivityClass: Class<*>?,
    val excludedActivityTypes: Set<Class<*>>,
) {
    /** Names of the activities over which no ad is shown. */
    val ignoredNames: Set<String> = excludedActivityTypes.mapTo(LinkedHashSet()) { it.name }

    class Builder {
        private var configJson: String? = null
        private var adFactory: AdFactory? = null
        private var logLevel: SuperAdLogLevel = SuperAdLogLevel.WARN
        private var mediator: AdConfigProvider? = null

        fun configJson(json: String): Builder = apply { configJson = json }

        fun adFactory(factory: AdFactory): Builder = apply { adFactory = factory }

        fun logLevel(level: SuperAdLogLevel): Builder = apply { logLevel = level }

        internal fun remoteConfigProvider(provider: AdConfigProvider): Builder = apply { mediator = provider }

        fun build(): PlatformFilter =
            PlatformFilter(configJson, adFactory, logLevel, mediator, null, emptySet(), null, emptySet())
    }
}
