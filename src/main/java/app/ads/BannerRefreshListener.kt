package app.ads

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRefreshCallback
import com.evmenex.vanix.gma.GmaPlugin
import app.util.StringDecoder

internal class BannerRefreshListener(
    val plugin: GmaPlugin,
    val adSlot: GmaAdWrapper,
    val payload: Any,
) : BannerAdRefreshCallback {

    override fun onAdRefreshed() {
        GmaPlugin.runOnMain(plugin) { applyRefresh(plugin, adSlot, payload) }
    }

    companion object {
        fun applyRefresh(plugin: GmaPlugin, adSlot: GmaAdWrapper, payload: Any) {
            plugin.loader.retryLoad(adSlot.adUnitId)
            adSlot.requestLoad(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val ad = payload as BannerAd
            val config = adSlot.stateHolder.state.get().adUnit ?: return
            ad.setAdEventCallback(BannerEventHandler(adSlot, adSlot.plugin, config))
        }
    }
}
