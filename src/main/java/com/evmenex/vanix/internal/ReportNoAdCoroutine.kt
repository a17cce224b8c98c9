package com.evmenex.vanix.internal

import ad.request.RewardShowCallback
import app.ads.RewardedLoader
import com.evmenex.vanix.api.AdFormat
import app.util.StringDecoder

internal fun reportNoAd(callback: RewardShowCallback, loader: RewardedLoader) {
    callback.onFailed(
        loader.host.manager.getFormatStatus(AdFormat.REWARDED_INTERSTITIAL)
            ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
}
