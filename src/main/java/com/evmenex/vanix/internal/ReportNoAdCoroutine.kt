package com.evmenex.vanix.internal

import ad.request.RewardShowCallback
import app.ads.RewardedLoader
import app.util.StringDecoder

internal fun reportNoAd(callback: RewardShowCallback, loader: RewardedLoader) {
    callback.onFailed(
        loader.host.superAdManager.rewardedInterstitialError()
            ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
}
