package app.config2

import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.config.NativeGroupMode
import com.evmenex.vanix.config.PlacementConfig

/**
 * Parsed, strongly-typed ad configuration.
 */
internal data class AdConfig(
    private val settings: CacheConfig,
    private val placementConfigs: Map<String, PlacementConfig>,
    private val groups: List<AdGroup>,
    private val units: Map<String, AdUnit>,
) {
    fun getSettings(): CacheConfig = settings
    fun currentSettings(): CacheConfig = settings

    fun getPlacementConfigs(): Map<String, PlacementConfig> = placementConfigs
    fun allPlacementConfigs(): Map<String, PlacementConfig> = placementConfigs

    fun getAllUnits(): Map<String, AdUnit> = units

    fun getAllGroups(): List<AdGroup> = groups
    fun allGroups(): List<AdGroup> = groups

    fun getAutoGroups(): List<AdGroup> = groups.filter { it.getMode() == NativeGroupMode.AUTO }

    fun getManualGroups(): List<AdGroup> =
        groups.filter { it.getMode() == NativeGroupMode.MANUAL }

    fun getManualGroupsByIds(ids: Set<String>): List<AdGroup> =
        getManualGroups().filter { it.getGroupId() in ids }

    fun groupsByFormat(format: AdFormat): List<AdGroup> = getGroupsByFormat(format)
    fun getGroupsByFormat(format: AdFormat): List<AdGroup> =
        groups.filter { it.getFormat() == format }
}
