// Stand-in for the next-gen Google Mobile Ads SDK (not served here): a banner request with one or more sizes.
package com.google.android.libraries.ads.mobile.sdk.banner

import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.BaseAdRequestBuilder

class BannerAdRequest private constructor(
    adUnitId: String,
    customTargeting: Map<String, String>,
    val adSizes: List<AdSize>,
    val googleExtras: Bundle?
) : AdRequest(adUnitId, customTargeting) {

    class Builder(adUnitId: String, private val adSizes: List<AdSize>) : BaseAdRequestBuilder<Builder>(adUnitId) {
        private var googleExtras: Bundle? = null

        constructor(adUnitId: String, adSize: AdSize) : this(adUnitId, listOf(adSize))

        fun setGoogleExtrasBundle(extras: Bundle): Builder = apply { googleExtras = extras }

        fun build(): BannerAdRequest = BannerAdRequest(adUnitId, customTargeting.toMap(), adSizes, googleExtras)
    }
}
