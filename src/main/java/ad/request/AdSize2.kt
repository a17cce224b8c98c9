package ad.request

data class AdSize2(
    val width: Int? = null,
    val height: Int? = null,
    val fixed: Boolean = false
)
