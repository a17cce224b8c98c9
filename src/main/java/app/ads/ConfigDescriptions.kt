package app.ads

import com.evmenex.vanix.config.AdUnitConfig

/** One-line description of an ad unit for the logs. */
object ConfigDescriptions {
    @JvmStatic
    fun describeConfig(config: AdUnitConfig): String =
        "${config.platform}/${config.label}/${config.unitId}/${config.priority}"
}
