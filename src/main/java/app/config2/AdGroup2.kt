package app.config2

/** Web ad units a placement rotates through. */
data class AdGroup2(
    val adUnitKeywords: List<String>,
    val offset: Int = 0,
    val interval: Int = 0,
)
