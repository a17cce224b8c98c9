// Stand-in for the Google Mobile Ads mediation API that the next-gen SDK ships for adapters (not served here):
// the adapter base class and the types its load calls take; a format an adapter does not load fails at once.
package com.google.android.gms.ads.mediation

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.VersionInfo

abstract class Adapter {
    abstract fun initialize(context: Context, callback: InitializationCompleteCallback, configurations: List<MediationConfiguration>)
    abstract fun getSDKVersionInfo(): VersionInfo
    abstract fun getVersionInfo(): VersionInfo

    open fun loadBannerAd(configuration: MediationBannerAdConfiguration, callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>) = unsupported(callback)
    open fun loadInterstitialAd(configuration: MediationInterstitialAdConfiguration, callback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>) = unsupported(callback)
    open fun loadNativeAd(configuration: MediationNativeAdConfiguration, callback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>) = unsupported(callback)
    open fun loadNativeAdMapper(configuration: MediationNativeAdConfiguration, callback: MediationAdLoadCallback<NativeAdMapper, MediationNativeAdCallback>) = unsupported(callback)
    open fun loadRewardedAd(configuration: MediationRewardedAdConfiguration, callback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>) = unsupported(callback)
    open fun loadRewardedInterstitialAd(configuration: MediationRewardedAdConfiguration, callback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>) = unsupported(callback)
    open fun loadAppOpenAd(configuration: MediationAppOpenAdConfiguration, callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>) = unsupported(callback)

    private fun unsupported(callback: MediationAdLoadCallback<*, *>) =
        callback.onFailure(AdError(7, javaClass.name + " does not support this format", "com.google.android.gms.ads"))
}

interface InitializationCompleteCallback {
    fun onInitializationSucceeded()
    fun onInitializationFailed(error: String)
}

interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    fun onSuccess(ad: MediationAdT): MediationAdCallbackT
    fun onFailure(error: AdError)
}

class MediationConfiguration
open class MediationAdConfiguration
class MediationBannerAdConfiguration : MediationAdConfiguration()
class MediationInterstitialAdConfiguration : MediationAdConfiguration()
class MediationNativeAdConfiguration : MediationAdConfiguration()
class MediationRewardedAdConfiguration : MediationAdConfiguration()
class MediationAppOpenAdConfiguration : MediationAdConfiguration()

interface MediationBannerAd
interface MediationInterstitialAd
interface MediationRewardedAd
interface MediationAppOpenAd
open class NativeAdMapper
open class UnifiedNativeAdMapper : NativeAdMapper()

interface MediationAdCallback
interface MediationBannerAdCallback : MediationAdCallback
interface MediationInterstitialAdCallback : MediationAdCallback
interface MediationNativeAdCallback : MediationAdCallback
interface MediationRewardedAdCallback : MediationAdCallback
interface MediationAppOpenAdCallback : MediationAdCallback
