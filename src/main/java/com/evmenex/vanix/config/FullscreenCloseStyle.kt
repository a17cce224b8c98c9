package com.evmenex.vanix.config

enum class FullscreenCloseStyle {
    CIRCLE, CAPSULE;

    /** Value of the style in the ad config. */
    val configValue: String = name.lowercase()
}
