// Stand-in for the next-gen Google Mobile Ads SDK (not served here): a picture-in-picture ad request.
package com.google.android.libraries.ads.mobile.sdk.pip

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.BaseAdRequestBuilder

class PictureInPictureAdRequest private constructor(adUnitId: String, customTargeting: Map<String, String>) :
    AdRequest(adUnitId, customTargeting) {

    class Builder(adUnitId: String) : BaseAdRequestBuilder<Builder>(adUnitId) {
        fun build(): PictureInPictureAdRequest = PictureInPictureAdRequest(adUnitId, customTargeting.toMap())
    }
}
