package com.evmenex.vanix.api

enum class CollapsibleBannerPosition {
    TOP, BOTTOM;

    /** Value of the collapsible extra sent with a banner request. */
    @JvmField val wire: String = name.lowercase()
}
