package com.evmenex.vanix.api

enum class AdFormat(@JvmField val isBanner: Boolean = false) {
    OPEN, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, NATIVE, FULLSCREEN_NATIVE, BANNER(true), PIP, WEB;

    /** Wire string of the format in configs, keys and reports. */
    @JvmField val value: String = name.lowercase()
    @JvmField val key: String = value
    @JvmField val label: String = value
    @JvmField val code: String = value
    @JvmField val id: String = value
    @JvmField val tag: String = value

    companion object {
        @JvmStatic
        fun parse(raw: String?): AdFormat? = entries.firstOrNull { it.value == raw?.trim()?.lowercase() }

        @JvmStatic
        fun fromKey(key: String?): AdFormat? = parse(key)
    }
}
