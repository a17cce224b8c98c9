package com.evmenex.vanix.config

enum class WebLoadingStyle {
    TOP_BAR, BOTTOM_BAR, TOP_LEFT_CIRCLE;

    /** Value of the style in the ad config. */
    val configValue: String = name.lowercase()
}
