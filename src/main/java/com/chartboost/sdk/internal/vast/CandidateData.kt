package com.chartboost.sdk.internal.vast

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A serializable class representing the data for a candidate media file
 * after scoring and filtering.
 *
 * @property url The URL of the media file.
 * @property vastMime The MIME type specified in the VAST file.
 * @property codecs The codecs specified in the `codecs` attribute.
 * @property width The width of the media file.
 * @property height The height of the media file.
 * @property bitrate The bitrate of the media file.
 * @property formatScore The calculated format score.
 * @property fitScore The calculated size score.
 * @property qualityScore The calculated quality score.
 * @property compositeScore The final calculated composite score.
 * @property excludedReason The reason this file was excluded, if any.
 */
@Serializable
data class CandidateData(
    val url: String?,
    @SerialName("vast_mime") val vastMime: String?,
    val codecs: String?,
    val width: Double?,
    val height: Double?,
    val bitrate: Double?,
    @SerialName("format_score") val formatScore: Double?,
    @SerialName("fit_score") val fitScore: Double?,
    @SerialName("quality_score") val qualityScore: Double?,
    @SerialName("composite_score") val compositeScore: Double?,
    @SerialName("excluded_reason") val excludedReason: ExclusionReason?,
    @Transient val mediaFile: MediaFile? = null // Not serialized
)
