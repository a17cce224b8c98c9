package com.evmenex.vanix.config

enum class NativeAdType {
    NATIVE;

    /** Wire string of the native ad type in the ad config. */
    val code: String = name.lowercase()

    companion object {
        fun parse(raw: String?): NativeAdType? = entries.firstOrNull { it.code == raw?.trim()?.lowercase() }
    }
}
