package app.config2

import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.config.AdUnitConfig
import com.evmenex.vanix.config.NativeGroupMode

/**
 * Ad group strongly-typed model.
 */
internal data class AdGroup(
    private val groupId: String?,
    private val format: AdFormat,
    private val units: List<AdUnitConfig>,
    private val mode: NativeGroupMode = NativeGroupMode.NONE,
) {
    fun getGroupId(): String? = groupId

    fun getFormat(): AdFormat = format
    fun formatOf(): AdFormat = format

    fun getUnits(): List<AdUnitConfig> = units
    fun unitList(): List<AdUnitConfig> = units

    fun getMode(): NativeGroupMode = mode
}
