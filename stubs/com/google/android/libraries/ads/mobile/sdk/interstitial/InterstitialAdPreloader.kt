// Stand-in for the next-gen Google Mobile Ads SDK (not served here): preloads interstitial ads, one per preload id; start() loads one, pollAd() takes it.
package com.google.android.libraries.ads.mobile.sdk.interstitial

import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback
import com.google.android.libraries.ads.mobile.sdk.common.PreloadConfiguration
import com.google.android.libraries.ads.mobile.sdk.common.Preloads
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo

class InterstitialAdPreloader private constructor() {

    companion object {
        private val preloads = Preloads<InterstitialAd>(InterstitialAd::load)

        fun start(preloadId: String, config: PreloadConfiguration, callback: PreloadCallback): Boolean =
            preloads.start(preloadId, config, callback)

        fun isAdAvailable(preloadId: String): Boolean = preloads.isAdAvailable(preloadId)

        fun peekAdResponseInfo(preloadId: String): ResponseInfo? = preloads.peekAdResponseInfo(preloadId)

        fun pollAd(preloadId: String): InterstitialAd? = preloads.pollAd(preloadId)

        fun destroy(preloadId: String) = preloads.destroy(preloadId)
    }
}
