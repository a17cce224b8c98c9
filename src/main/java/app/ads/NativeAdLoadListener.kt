package app.ads

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import com.evmenex.vanix.gma.GmaPlugin
import ad.adapter.AdRequest3
import ad.adapter.LoadOutcome
import app.util.StringDecoder

internal class NativeAdLoadListener(
    private val plugin:   GmaPlugin,
    private val request:  AdRequest3,
    private val callback: (LoadOutcome) -> Unit,
) : NativeAdLoaderCallback {

    override fun onAdFailedToLoad(error: LoadAdError) {
        callback(plugin.buildFailure(error))
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        plugin.post { plugin.deliverNativeAd(request, callback, ad) }
    }

    companion object {
        fun GmaPlugin.deliverNativeAd(
            request: AdRequest3,
            callback: (LoadOutcome) -> Unit,
            ad: NativeAd,
        ) {
            loader.load(request.readConfig().unitId())
            callback(LoadOutcome.LoadPayload(GmaAdWrapper(this, ad, request.readFormat(), request.readConfig().unitId(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))))
        }
    }
}
