package app.ads

import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback
import com.evmenex.vanix.api.AdPlatform
import com.evmenex.vanix.gma.GmaPlugin
import ad.adapter.TaskRunner
import logging.AdLogger
import app.util.StringDecoder

/**
 * Forwards native ad click, impression and paid events to the wrapped ad and its listener.
 */
internal class NativeAdEventHandler(
    private val adInstance: GmaAdWrapper,
    private val nativeAd: NativeAd, // The ad object, identified in the impression log
    private val plugin: GmaPlugin,
    private val eventSink: ConfigHolder?,
) : NativeAdEventCallback {
    override fun onAdClicked() {
        adInstance.paidEventListener?.onClicked() // Track click via listener
    }

    override fun onAdImpression() {
        AdLogger.instance.reportChannel.debug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adInstance.format.label +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adInstance.adUnitId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                Integer.toHexString(System.identityHashCode(nativeAd)) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (adInstance.paidEventListener != null),
        )
        TaskRunner.instance.execute(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adInstance.adUnitId) {
            reportImpression(plugin, adInstance)
        }
        adInstance.paidEventListener?.onImpression() // Track impression via listener
    }

    override fun onAdPaid(value: AdValue) {
        adInstance.onPaidEvent(adInstance.adUnitId, adInstance.adObject, value, null, eventSink)
    }

    companion object {
        // Records the impression for the AdMob platform
        private fun reportImpression(plugin: GmaPlugin, adInstance: GmaAdWrapper) {
            plugin.reporter.reportPlatformId(AdPlatform.ADMOB, adInstance.adUnitId)
        }
    }
}
