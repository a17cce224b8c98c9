/*
 * Pairs an optional brand name with an optional list of version strings for kotlinx serialization.
 */
package com.chartboost.sdk.internal.Model.openrtb26

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so decoding accepts input missing either key.
 */
@Serializable
data class BrandVersion(
        @SerialName("brand")
        val brand: String? = null,
        // The sequence of version strings.
        @SerialName("version")
        val version: List<String>? = null
)
