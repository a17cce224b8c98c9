package ad.request

/** A map of attribute values together with a timestamp. */
data class AdPayloadData(
    val attributes: Map<String, Any>,
    val timestampMillis: Long,
)
