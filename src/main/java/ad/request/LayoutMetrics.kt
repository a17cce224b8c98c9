package ad.request

/**
 * Layout metrics for an ad root view: margins, paddings, and optional border width, corner radius
 * and elevation.
 */
data class LayoutMetrics(
    val marginStart: Int,
    val marginTop: Int,
    val marginEnd: Int,
    val marginBottom: Int,
    val paddingStart: Int,
    val paddingTop: Int,
    val paddingEnd: Int,
    val paddingBottom: Int,
    val borderWidth: Int = 0,
    val cornerRadius: Int = 0,
    val elevation: Int = 0,
)
