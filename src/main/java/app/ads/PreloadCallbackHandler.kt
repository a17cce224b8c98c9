package app.ads

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.evmenex.vanix.gma.GmaPlugin
import ad.adapter.AdRequest3
import ad.adapter.RequestCallback
import ad.adapter.TaskRunner
import logging.AdLogger
import app.util.StringDecoder

internal class PreloadCallbackHandler(
    private val plugin: GmaPlugin,
    private val requestKey: String,
    private val request: AdRequest3,
    private val callback: RequestCallback,
) : PreloadCallback {
    override fun onAdFailedToPreload(
        adUnitId: String,
        error: LoadAdError,
    ) {
        GmaPlugin.runOnMain(plugin) {
            handleFailure(plugin, requestKey, adUnitId, error, request, callback)
        }
    }

    override fun onAdPreloaded(
        adUnitId: String,
        responseInfo: ResponseInfo,
    ) {
        GmaPlugin.runOnMain(plugin) {
            handleLoaded(plugin, requestKey, adUnitId, request, callback, responseInfo)
        }
    }

    override fun onAdsExhausted(adUnitId: String) {
        GmaPlugin.runOnMain(plugin) {
            handleExhausted(plugin, requestKey, adUnitId, request, callback)
        }
    }

    companion object {
        private fun handleFailure(
            plugin: GmaPlugin,
            requestKey: String,
            adUnitId: String,
            error: LoadAdError,
            request: AdRequest3,
            callback: RequestCallback,
        ) {
            val isActive = plugin.pendingRequests.remove(requestKey, adUnitId)
            if (!isActive) return

            val reason = GmaPlugin.classifyFailure(error)
            AdLogger.instance.reportChannel.warn(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.readFormat().label +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.readConfig().placementName() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.readConfig().cacheKey() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error.code +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error.message,
            )
            callback.onFailure(
                error.message.takeUnless { it.isBlank() }
                    ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error.code,
                reason,
            )
        }

        private fun handleExhausted(
            plugin: GmaPlugin,
            requestKey: String,
            adUnitId: String,
            request: AdRequest3,
            callback: RequestCallback,
        ) {
            val isLatest = plugin.pendingRequests[requestKey] == adUnitId
            if (!isLatest) return

            AdLogger.instance.reportChannel.debug(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.readFormat().label +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    request.readConfig().placementName() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    request.readConfig().cacheKey() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adUnitId +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
            callback.onExhausted()
        }

        private fun handleLoaded(
            plugin: GmaPlugin,
            requestKey: String,
            adUnitId: String,
            request: AdRequest3,
            callback: RequestCallback,
            responseInfo: ResponseInfo,
        ) {
            val isLatest = plugin.pendingRequests[requestKey] == adUnitId
            if (!isLatest) {
                return
            }

            plugin.loader.markPreloaded(request.readConfig().cacheKey())
            AdLogger.instance.reportChannel.info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.readFormat().label +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.readConfig().placementName() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.readConfig().cacheKey() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adUnitId,
            )
            TaskRunner.instance.execute(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.readConfig().cacheKey(),
            ) {
                logResponse(plugin, request, responseInfo)
            }
            callback.onLoaded()
        }

        private fun logResponse(
            plugin: GmaPlugin,
            request: AdRequest3,
            responseInfo: ResponseInfo,
        ) {
            val format = request.readFormat()
            val cacheKey = request.readConfig().cacheKey()
            val bestBid = PriceUtils.selectBestBid(responseInfo)
            AdLogger.instance.reportChannel.info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + format.label +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cacheKey +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bestBid?.response?.readAmount() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    (bestBid?.response?.readSource() ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (bestBid?.adapters ?: emptyList<Nothing>()),
            )
        }
    }
}
