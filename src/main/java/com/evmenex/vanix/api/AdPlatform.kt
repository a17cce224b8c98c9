package com.evmenex.vanix.api

enum class AdPlatform {
    ADMOB, MAX, TP, CLOUDX;

    /** Wire string of the platform in configs, keys and reports. */
    @JvmField val value: String = name.lowercase()
    @JvmField val key: String = value
    @JvmField val code: String = value
    @JvmField val id: String = value

    companion object {
        @JvmStatic
        fun parse(raw: String?): AdPlatform? = entries.firstOrNull { it.value == raw?.trim()?.lowercase() }
    }
}
