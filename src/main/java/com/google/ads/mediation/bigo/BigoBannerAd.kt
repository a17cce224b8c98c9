package com.google.ads.mediation.bigo

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import sg.bigo.ads.ad.banner.BigoAdView
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdInteractionListener
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.AdSize

class BigoBannerAd private constructor(
    private val mediationAdLoadCallback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
    private val adSize: AdSize,
    private val bidResponse: String,
    private val slotId: String,
    private val adView: BigoAdView,
    private val watermark: String
) : MediationBannerAd, AdLoadListener<BigoAdView>, AdInteractionListener {
    private var bannerAdCallback: MediationBannerAdCallback? = null

    companion object {
        fun newInstance(
            mediationBannerAdConfiguration: MediationBannerAdConfiguration,
            mediationAdLoadCallback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
            mediationUtils: MediationUtilsWrapper
        ): Result<BigoBannerAd> {
            val context: Context = mediationBannerAdConfiguration.context
            val serverParameters = mediationBannerAdConfiguration.serverParameters

            val adSize = mediationBannerAdConfiguration.adSize.let {
                BigoUtils.mapAdSizeToBigoBannerSize(context, it, mediationUtils)
            }

            val bidResponse = mediationBannerAdConfiguration.bidResponse

            val slotId = serverParameters.getString("slot_id")
            val watermark = mediationBannerAdConfiguration.watermark
            if (slotId.isNullOrEmpty()) {
                val error = BigoUtils.getGmaAdError(
                    101,
                    "Missing or empty Bigo Slot Id",
                    "com.google.ads.mediation.bigo"
                )
                mediationAdLoadCallback.onFailure(error)
                return Result.failure(IllegalArgumentException(error.toString()))
            } else {
                val adView = BigoFactory.delegate.createBigoAdView(context)
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.CENTER
                adView.layoutParams = layoutParams
                return Result.success(
                    BigoBannerAd(
                        mediationAdLoadCallback,
                        adSize,
                        bidResponse,
                        slotId,
                        adView,
                        watermark
                    )
                )
            }
        }
    }

    override fun getView(): View {
        return adView
    }

    fun loadAd(versionString: String) {
        BigoFactory.delegate.createBannerAdRequest(bidResponse, slotId, adSize, watermark)
        adView.setAdLoadListener(this)
        adView.setAdInteractionListener(this)
    }

    override fun onError(adError: AdError) {
        val error = BigoUtils.getGmaAdError(
            adError.code,
            adError.message,
            ""
        )
        mediationAdLoadCallback.onFailure(error)
    }

    override fun onAdImpression() {
        bannerAdCallback?.let {
        }
    }

    override fun onAdClicked() {
        bannerAdCallback?.let {
        }
    }

    override fun onAdOpened() {
        bannerAdCallback?.let {
        }
    }

    override fun onAdClosed() {
        bannerAdCallback?.let {
        }
    }

    override fun onAdLoaded(bigoAdView: BigoAdView) {
        bannerAdCallback = mediationAdLoadCallback.onSuccess(this)
    }

    override fun onAdError(adError: AdError) {
        // Not implemented
    }
}
