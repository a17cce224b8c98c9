package app.config2

data class ConfigFilter(
    private val includedKeys: Set<String> = emptySet(),
    private val excludedKeys: Set<String> = emptySet(),
    private val minValue: Int? = null,
    private val maxValue: Int? = null,
) {
    fun getIncludedKeys(): Set<String> = includedKeys

    fun getExcludedKeys(): Set<String> = excludedKeys

    fun getMinValue(): Int? = minValue

    fun getMaxValue(): Int? = maxValue
}
