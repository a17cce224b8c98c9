/*
 * Holds structured user-agent details (browsers, platform, device model and hardware) that
 * kotlinx.serialization converts to and from JSON under the key names given in each SerialName.
 */
package com.chartboost.sdk.internal.Model.openrtb26

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a JSON object missing any key still decodes.
 */
@Serializable
data class StructuredUserAgent(
    @SerialName("browsers")
    val browsers: List<BrandVersion>? = null,
    @SerialName("platform")
    val platform: BrandVersion? = null,
    @SerialName("mobile")
    val mobile: Int? = null,
    @SerialName("architecture")
    val architecture: String? = null,
    @SerialName("bitness")
    val bitness: String? = null,
    @SerialName("model")
    val model: String? = null,
    @SerialName("source")
    val source: Int? = null,
)
