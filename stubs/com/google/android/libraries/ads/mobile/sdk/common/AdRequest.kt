// Stand-in for the next-gen Google Mobile Ads SDK (not served here): a request for one ad unit; the other requests extend it.
package com.google.android.libraries.ads.mobile.sdk.common

open class AdRequest internal constructor(val adUnitId: String, val customTargeting: Map<String, String>) {

    class Builder(adUnitId: String) : BaseAdRequestBuilder<Builder>(adUnitId) {
        fun build(): AdRequest = AdRequest(adUnitId, customTargeting.toMap())
    }
}
