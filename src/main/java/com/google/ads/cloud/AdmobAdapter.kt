package com.google.ads.cloud

import app.util.StringDecoder
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd

object AdmobAdapter {
    fun delegateToAdmob(file: String, adAny: Any, onLog: (String, String, String, Double, String) -> Unit) {
        throw Error(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun delegateToGma(format: String, ad: Any, value: Any, onLog: (String, String, String, Double, String) -> Unit) {
        val adValue = value as AdValue
        when (ad) {
            is InterstitialAd -> {
                val revenue = adValue.valueMicros / 1_000_000.0
                val network = ad.responseInfo.adapterClassName ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
                onLog(format, network, StringDecoder.decode(byteArrayOf(), byteArrayOf()), revenue, adValue.currencyCode)
            }
            is AppOpenAd -> {
                val revenue = adValue.valueMicros / 1_000_000.0
                val network = ad.responseInfo.adapterClassName ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
                onLog(format, network, StringDecoder.decode(byteArrayOf(), byteArrayOf()), revenue, adValue.currencyCode)
            }
            is NativeAd -> {
                val revenue = adValue.valueMicros / 1_000_000.0
                val network = ad.responseInfo.adapterClassName ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
                onLog(format, network, StringDecoder.decode(byteArrayOf(), byteArrayOf()), revenue, adValue.currencyCode)
            }
            is BannerAd -> {
                val revenue = adValue.valueMicros / 1_000_000.0
                val network = ad.responseInfo.adapterClassName ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
                onLog(format, network, StringDecoder.decode(byteArrayOf(), byteArrayOf()), revenue, adValue.currencyCode)
            }
            is RewardedAd -> {
                val revenue = adValue.valueMicros / 1_000_000.0
                val network = ad.responseInfo.adapterClassName ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
                onLog(format, network, StringDecoder.decode(byteArrayOf(), byteArrayOf()), revenue, adValue.currencyCode)
            }
            is RewardedInterstitialAd -> {
                val revenue = adValue.valueMicros / 1_000_000.0
                val network = ad.responseInfo.adapterClassName ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
                onLog(format, network, StringDecoder.decode(byteArrayOf(), byteArrayOf()), revenue, adValue.currencyCode)
            }
        }
    }
}
