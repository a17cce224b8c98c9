package app.ads

import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.pip.PictureInPictureAd
import com.google.android.libraries.ads.mobile.sdk.pip.PictureInPictureAdEventCallback
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import com.evmenex.vanix.gma.GmaPlugin
import com.evmenex.vanix.platform.PlatformPaidEvent
import ad.adapter.PipListener as AdEventListener2
import ad.adapter.TaskRunner
import app.util.StringDecoder

internal class PipAdCallback(
    val listener: AdEventListener2,
    val plugin: GmaPlugin,
    val state: GmaAdWrapper,
    val ad: PictureInPictureAd
) : PictureInPictureAdEventCallback {

    override fun onAdImpression() {
        plugin.runOnMain {
            onPipImpression(state, listener, ad, plugin)
        }
    }

    override fun onAdClicked() {
        listener.onClicked()
    }

    override fun onAdHidden() {
        listener.onHidden()
    }

    override fun onAdFailedToShowFullScreenContent(error: FullScreenContentError) {
        listener.onFailed(error.message)
    }

    override fun onAdShown() {
        listener.onShown()
    }

    override fun onAdPaid(value: AdValue) {
        val receivedAt = System.nanoTime()
        val unit = state.stateHolder.state.get().adUnit
        val event = state.createPaidEvent(value, receivedAt, unit) ?: return
        val region = unit?.region ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        plugin.runOnMain {
            runCallbacks(state, plugin, ad, event, region, listener)
        }
    }

    companion object {

        private fun onPipImpression(state: GmaAdWrapper, listener: AdEventListener2, ad: PictureInPictureAd, plugin: GmaPlugin) {
            val aw = state
            if (aw.stateHolder.state.get().enabled) return
            TaskRunner.run(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + aw.adUnitId) { verifyResponse(aw, ad) }
            aw.active = true
            TaskRunner.run(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + aw.adUnitId) { notifyAdmob(plugin, aw) }
            listener.onImpression()
        }

        private fun verifyResponse(aw: GmaAdWrapper, ad: PictureInPictureAd) {
            if (aw.active || aw.stateHolder.state.get().adUnit?.appId != ad.responseInfo?.responseId) {
                aw.requestLoad(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        private fun notifyAdmob(plugin: GmaPlugin, aw: GmaAdWrapper) {
            plugin.reporter.reportPlatformId(AdPlatform.ADMOB, aw.adUnitId)
        }

        private fun runCallbacks(state: GmaAdWrapper, plugin: GmaPlugin, ad: PictureInPictureAd, event: PlatformPaidEvent, region: String, listener: AdEventListener2) {
            TaskRunner.run(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + state.adUnitId) {
                reportPipEvent(plugin, state, ad, event, region)
            }
            TaskRunner.run(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + state.adUnitId) {
                forwardPaid(listener, event)
            }
        }

        private fun reportPipEvent(plugin: GmaPlugin, state: GmaAdWrapper, ad: PictureInPictureAd, event: PlatformPaidEvent, region: String) {
            plugin.reporter.onPaidEvent(state.adUnitId, ad, AdFormat.PIP, event, region)
        }

        private fun forwardPaid(listener: AdEventListener2, event: PlatformPaidEvent) {
            listener.onPaid(event)
        }
    }
}
