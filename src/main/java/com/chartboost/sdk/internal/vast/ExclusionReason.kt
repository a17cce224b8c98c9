/*
 * Defines serializable exclusion reasons whose serialized names are the SerialName strings, not
 * the constant names.
 */
package com.chartboost.sdk.internal.vast

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ExclusionReason {
    @SerialName("vpaid")
    VPAID,

    /**
     * The serialized name is shorter than the constant, so renaming the constant leaves the
     * encoded value unchanged.
     */
    @SerialName("unsupported_mime")
    UNSUPPORTED_CONTAINER_MIME,

    @SerialName("unsupported_codec")
    UNSUPPORTED_CODEC
}
