package app.ads

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import com.evmenex.vanix.gma.GmaPlugin
import ad.adapter.AdRequest3
import ad.adapter.AdLoader
import app.util.StringDecoder

internal class NativeAdLoadListener(
    private val plugin:   GmaPlugin,
    private val request:  AdRequest3,
    private val callback: (Result<AdLoader>) -> Unit,
) : NativeAdLoaderCallback {

    override fun onAdFailedToLoad(error: LoadAdError) {
        callback(Result.failure(IllegalStateException(plugin.toLoadFailure(error).readName)))
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        plugin.runOnMain { plugin.deliverNativeAd(request, callback, ad) }
    }

    companion object {
        fun GmaPlugin.deliverNativeAd(
            request: AdRequest3,
            callback: (Result<AdLoader>) -> Unit,
            ad: NativeAd,
        ) {
            reporter.reportPlatformId(platform, request.readConfig().unitId)
            callback(Result.success(GmaAdWrapper(this, ad, request.readFormat(), request.readConfig().unitId,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))))
        }
    }
}
