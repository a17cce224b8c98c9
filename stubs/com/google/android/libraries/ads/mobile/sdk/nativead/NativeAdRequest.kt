// Stand-in for the next-gen Google Mobile Ads SDK (not served here): a native ad request.
package com.google.android.libraries.ads.mobile.sdk.nativead

import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.BaseAdRequestBuilder
import com.google.android.libraries.ads.mobile.sdk.common.VideoOptions

class NativeAdRequest private constructor(
    adUnitId: String,
    customTargeting: Map<String, String>,
    val nativeAdTypes: List<NativeAd.NativeAdType>,
    val videoOptions: VideoOptions?,
    val mediaAspectRatio: NativeAd.NativeMediaAspectRatio?,
    val adChoicesPlacement: AdChoicesPlacement?
) : AdRequest(adUnitId, customTargeting) {

    class Builder(
        adUnitId: String,
        private val nativeAdTypes: List<NativeAd.NativeAdType>
    ) : BaseAdRequestBuilder<Builder>(adUnitId) {
        private var videoOptions: VideoOptions? = null
        private var mediaAspectRatio: NativeAd.NativeMediaAspectRatio? = null
        private var adChoicesPlacement: AdChoicesPlacement? = null

        fun setVideoOptions(options: VideoOptions): Builder = apply { videoOptions = options }

        fun setMediaAspectRatio(ratio: NativeAd.NativeMediaAspectRatio): Builder = apply { mediaAspectRatio = ratio }

        fun setAdChoicesPlacement(placement: AdChoicesPlacement): Builder = apply { adChoicesPlacement = placement }

        fun build(): NativeAdRequest = NativeAdRequest(
            adUnitId, customTargeting.toMap(), nativeAdTypes, videoOptions, mediaAspectRatio, adChoicesPlacement
        )
    }
}
