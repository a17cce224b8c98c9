// Stand-in for the next-gen Google Mobile Ads SDK (not served here): what every ad request builder shares.
package com.google.android.libraries.ads.mobile.sdk.common

abstract class BaseAdRequestBuilder<T : BaseAdRequestBuilder<T>>(protected val adUnitId: String) {
    protected val customTargeting = mutableMapOf<String, String>()

    @Suppress("UNCHECKED_CAST")
    fun putCustomTargeting(key: String, value: String): T {
        customTargeting[key] = value
        return this as T
    }
}
