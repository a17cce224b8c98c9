package com.google.android.libraries.ads.mobile.sdk.swipeableinterstitial

import android.os.Bundle
import com.google.android.gms.common.annotation.KeepForSdk
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.common.BaseSignalRequestBuilder
import com.google.android.libraries.ads.mobile.sdk.common.ExperimentalApi
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.signal.SignalRequest

/**
 * Represents an ad signal request for a request token to show swipeable interstitial ad.
 */
@ExperimentalApi
public class SwipeableInterstitialSignalRequest
private constructor(
  signalType: String,
  adUnitId: String,
  keywords: LinkedHashSet<String>,
  contentUrl: String,
  customTargeting: LinkedHashMap<String, String>,
  extras: Bundle?,
  categoryExclusions: HashSet<String>,
  excludedTags: HashSet<String>,
  publisherProvided: LinkedHashMap<String, String>,
  requestAgent: String,
  correlator: String,
  public override val maxScreenHoldDurationSeconds: Int,
  public override val adSize: AdSize?,
  @get:KeepForSdk
  public override val customClickGestureEnabled: Boolean,
  public override val customClickSwipeGestureDirection: NativeAd.SwipeGestureDirection?,
  public override val customClickSwipeGestureTapsAllowed: Boolean,
) :
  SignalRequest(
    signalType,
    adUnitId,
    keywords,
    contentUrl,
    customTargeting,
    extras,
    categoryExclusions,
    excludedTags,
    publisherProvided,
    requestAgent,
    correlator,
  ),
  SwipeableInterstitialRequest {
  /** A builder for [SwipeableInterstitialSignalRequest]. */
  @ExperimentalApi
  public class Builder(signalType: String) :
    BaseSignalRequestBuilder<Builder>(signalType), SwipeableInterstitialRequest.Builder<Builder> {
    private var maxScreenHoldDurationSeconds: Int = 0
    private var adSize: AdSize? = null
    private var customClickGestureEnabled: Boolean = false
    private var customClickSwipeGestureDirection: NativeAd.SwipeGestureDirection? = null
    private var customClickSwipeGestureTapsAllowed: Boolean = true

    public override fun self(): Builder = this

    /** Constructs a [SwipeableInterstitialSignalRequest]. */
    public fun build(): SwipeableInterstitialSignalRequest =
      SwipeableInterstitialSignalRequest(
        m(),
        b(),
        c(),
        d(),
        e(),
        f(),
        g(),
        h(),
        a(),
        j(),
        k(),
        maxScreenHoldDurationSeconds,
        adSize,
        customClickGestureEnabled,
        customClickSwipeGestureDirection,
        customClickSwipeGestureTapsAllowed,
      )

    /** @suppress */
    @ExperimentalApi
    @KeepForSdk
    @Deprecated(
      message = "Use enableCustomClickSwipeGesture(SwipeGestureDirection, Boolean) instead.",
    )
    public override fun requestCustomClickGesture(): Builder = apply {
      customClickGestureEnabled = true
    }

    /**
     * Sets the swipe gesture direction for user to trigger custom click assets and option to allow
     * taps.
     *
     * @return Builder
     */
    public override fun enableCustomClickSwipeGesture(
      customClickSwipeGestureDirection: NativeAd.SwipeGestureDirection,
      allowTaps: Boolean,
    ): Builder = apply {
      this.customClickSwipeGestureDirection = customClickSwipeGestureDirection
      this.customClickSwipeGestureTapsAllowed = allowTaps
    }

    /**
     * Sets swipeable ad size.
     *
     * @return Builder.
     */
    public override fun setAdSize(width: Int, height: Int): Builder = apply {
      adSize = AdSize(width, height)
    }

    /**
     * Sets max screen hold duration in seconds.
     *
     * @return Builder.
     */
    public override fun setMaxScreenHoldDurationSeconds(seconds: Int): Builder = apply {
      // Ignore invalid non-positive values.
      if (seconds > 0) {
        maxScreenHoldDurationSeconds = seconds
      }
    }
  }
}
