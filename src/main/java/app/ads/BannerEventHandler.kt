package app.ads

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.evmenex.vanix.api.AdPlatform
import com.evmenex.vanix.gma.GmaPlugin
import ad.adapter.TaskRunner
import app.util.StringDecoder

internal class BannerEventHandler(
    private val plugin:  GmaAdWrapper,
    private val gmaPlugin: GmaPlugin,
    private val adConfig: ConfigHolder,
) : BannerAdEventCallback {

    override fun onAdClicked()     { plugin.paidEventListener?.onClicked() }

    override fun onAdImpression() {
        TaskRunner.execute(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + plugin.adUnitId) {
            trackImpression(gmaPlugin, plugin)
        }
        plugin.paidEventListener?.onImpression()
    }

    override fun onAdPaid(value: AdValue) {
        plugin.onPaidEvent(plugin.adUnitId, plugin.adObject, value, null, adConfig)
    }

    // Forwards recognized app events to the listener; others are ignored.
    override fun onAppEvent(name: String, data: String) {
        when (name.lowercase()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> plugin.paidEventListener?.onShown()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> plugin.paidEventListener?.onClosed()
        }
    }

    companion object {
        fun trackImpression(plugin: GmaPlugin, w: GmaAdWrapper) {
            plugin.reporter.reportPlatformId(AdPlatform.ADMOB, w.adUnitId)
        }
    }
}
