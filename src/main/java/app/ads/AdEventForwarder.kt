package app.ads

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback
import com.evmenex.vanix.api.AdPlatform
import com.evmenex.vanix.gma.GmaPlugin
import ad.adapter.AdEventListener
import ad.adapter.TaskRunner
import app.util.StringDecoder

internal class AdEventForwarder(
    private val listener: AdEventListener,
    private val adData: GmaAdWrapper,
    private val plugin: GmaPlugin,
    private val tracker: ConfigHolder,
) : AppOpenAdEventCallback,
    InterstitialAdEventCallback,
    RewardedAdEventCallback,
    RewardedInterstitialAdEventCallback {

    override fun onAdClicked() = listener.onClicked()

    override fun onAdDismissedFullScreenContent() = listener.onDismissed()

    override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
        listener.onFailed(adError.message)
    }

    override fun onAdImpression() {
        TaskRunner.instance.post(
            StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(adData.adUnitId)
                .toString(),
        ) {
            notifyAdMobRevenue(plugin, adData)
        }
        listener.onImpression()
    }

    companion object {
        private fun notifyAdMobRevenue(plugin: GmaPlugin, adData: GmaAdWrapper) {
            val reportManager = plugin.reporter
            reportManager.reportPlatformId(AdPlatform.ADMOB, adData.adUnitId)
        }
    }

    override fun onAdPaid(value: AdValue) {
        adData.onPaidEvent(
            unitId = adData.adUnitId,
            ad = adData.adObject,
            value = value,
            callback = listener,
            tracker = tracker,
        )
    }

    override fun onAdShowedFullScreenContent() = listener.onShown()
}
