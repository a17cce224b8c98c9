package com.evmenex.vanix.gma;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.NativeAdMapper;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.List;

import app.ads.PlaceholderHolder;

import app.util.StringDecoder;

/** No-op mediation adapter: initialization always succeeds and every ad load fails. */
public final class GmaProbeAdapter extends Adapter {
    public static final PlaceholderHolder Companion = new PlaceholderHolder();
    public static final String CLASS_NAME = GmaProbeAdapter.class.getName();

    @Override
    public void initialize(Context context, InitializationCompleteCallback callback,
            List<MediationConfiguration> configurations) {
        callback.onInitializationSucceeded();
    }

    @Override
    public void loadInterstitialAd(MediationInterstitialAdConfiguration configuration,
            MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        callback.onFailure(failureError());
    }

    @Override
    public void loadNativeAd(MediationNativeAdConfiguration configuration,
            MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        callback.onFailure(failureError());
    }

    @Override
    public void loadNativeAdMapper(MediationNativeAdConfiguration configuration,
            MediationAdLoadCallback<NativeAdMapper, MediationNativeAdCallback> callback) {
        callback.onFailure(failureError());
    }

    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration configuration,
            MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        callback.onFailure(failureError());
    }

    @Override
    public void loadRewardedInterstitialAd(MediationRewardedAdConfiguration configuration,
            MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        callback.onFailure(failureError());
    }

    @Override
    public void loadAppOpenAd(MediationAppOpenAdConfiguration configuration,
            MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> callback) {
        callback.onFailure(failureError());
    }

    @Override
    public void loadBannerAd(MediationBannerAdConfiguration configuration,
            MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        callback.onFailure(failureError());
    }

    @Override
    public VersionInfo getSDKVersionInfo() {
        return new VersionInfo(1, 0, 0);
    }

    @Override
    public VersionInfo getVersionInfo() {
        return new VersionInfo(1, 0, 0);
    }

    public static AdError failureError() {
        return new AdError(
                3,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }
}
