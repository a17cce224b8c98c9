package app.ads

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.common.Ad
import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesView
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.google.android.libraries.ads.mobile.sdk.pip.PictureInPictureAd
import com.google.android.libraries.ads.mobile.sdk.pip.PictureInPictureAdOptions
import com.google.android.libraries.ads.mobile.sdk.pip.PictureInPictureAdPresentationScope
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd
import com.evmenex.vanix.KaviroActivity
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import com.evmenex.vanix.api.PipScope
import com.evmenex.vanix.config.FullscreenConfig
import com.evmenex.vanix.gma.GmaPlugin
import com.evmenex.vanix.platform.PlatformPaidEvent
import ad.adapter.AdEventListener
import ad.adapter.AdRequest2
import ad.adapter.AdListener
import ad.adapter.PipListener
import ad.adapter.PriceQuote
import ad.adapter.Snapshot
import ad.adapter.TaskRunner
import ad.adapter.TimedValue
import ad.request.AdPlacement
import ad.request.NativeAdViews
import logging.AdLogger
import app.util.StringDecoder
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.math.abs

internal class GmaAdWrapper(
    val plugin: GmaPlugin,
    val adObject: Any,
    override val format: AdFormat,
    override val adUnitId: String,
    placement: String,
) : AdRequest2 {

    override val platform: AdPlatform = AdPlatform.ADMOB
    val stateHolder = PriceStateHolder()
    private val expiryTime: Long
    override val price: Double?
        get() = snapshotState().firstValueAsDouble()
    override val info: TimedValue?
        get() = snapshotState().readMiddle()
    val responseId: String?
        get() = snapshotState().readKey()
    override val priority: Int
        get() = 0
    override val networkName: String?
        get() = (stateHolder.state.get() as AdRequestOptions).adUnit?.region

    @Volatile
    var paidEventListener: AdListener? = null

    var refreshTimer: AdLoadRequest? = null
    var active: Boolean = false

    init {
        val now = System.currentTimeMillis()
        val cacheDuration = when (format) {
            AdFormat.NATIVE, AdFormat.FULLSCREEN_NATIVE, AdFormat.BANNER -> 3_600_000L
            else -> 14_400_000L
        }
        expiryTime = now + cacheDuration
        requestLoad(placement)
    }

    // ---- AdHandle interface ----

    override val expiry: Long
        get() = expiryTime

    override val response: Snapshot
        get() = snapshotState()

    fun snapshotState(): Snapshot {
        val options = stateHolder.state.get() as AdRequestOptions
        return Snapshot(
            responseKey = options.adUnit?.apiKey,
            bidFormat = options.format,
            bidAdValue = options.options,
            clickAdValue = options.fallbackFormat,
        )
    }

    override fun loadAd(
        activity: Activity,
        config: FullscreenConfig?,
        placement: AdPlacement?,
        listener: AdEventListener,
    ) {
        AdLogger.logger().debug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + format.label +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adUnitId
        )
        if (format == AdFormat.FULLSCREEN_NATIVE) {
            if (placement == null || config == null) {
                listener.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            KaviroActivity.launch(activity, this, config, placement, listener)
            return
        }
        when (val ad = adObject) {
            is AppOpenAd -> {
                ad.setAdEventCallback(createAdEventCallback(this, listener))
                ad.setImmersiveMode(true)
                ad.show(activity)
            }
            is InterstitialAd -> {
                ad.setAdEventCallback(createAdEventCallback(this, listener))
                ad.setImmersiveMode(true)
                ad.show(activity)
            }
            is RewardedAd -> {
                ad.setAdEventCallback(createAdEventCallback(this, listener))
                ad.setImmersiveMode(true)
                ad.show(activity) { reward -> notifyRewardedEarned(listener, reward) }
            }
            is RewardedInterstitialAd -> {
                ad.setAdEventCallback(createAdEventCallback(this, listener))
                ad.setImmersiveMode(true)
                ad.show(activity) { reward -> notifyRewardInterstitial(listener, reward) }
            }
            else -> {
                listener.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    fun showPip(activity: Activity, scope: PipScope, pipListener: PipListener) {
        val pipAd = adObject as? PictureInPictureAd
        if (pipAd == null) {
            pipListener.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        pipAd.setAdEventCallback(PipAdCallback(pipListener, plugin, this, pipAd))
        val options = PictureInPictureAdOptions.Builder()
            .setPresentationScope(when (scope) {
                PipScope.APPLICATION -> PictureInPictureAdPresentationScope.APPLICATION
                PipScope.SCREEN -> PictureInPictureAdPresentationScope.SCREEN
            })
            .build()
        pipAd.show(activity, options)
    }

    fun hidePip() {
        (adObject as? PictureInPictureAd)?.hide()
    }

    override fun destroy() {
        val holder = stateHolder
        while (true) {
            val current = holder.state.get() as AdRequestOptions
            if (current.enabled) return
            if (holder.state.compareAndSet(current, current.copy(enabled = true))) break
        }
        plugin.runOnMain { destroyAd(this) }
    }

    // ---- GMA view-binding ----

    override fun createView(context: Context, listener: AdListener, views: NativeAdViews?): View? {
        paidEventListener = listener
        when (val ad = adObject) {
            is NativeAd -> {
                val adUnit = (stateHolder.state.get() as AdRequestOptions).adUnit
                ad.setAdEventCallback(NativeAdEventHandler(this, ad, plugin, adUnit))
                if (views == null) {
                    AdLogger.logger().warn(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + format.label +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adUnitId +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    return null
                }
                val nativeAdView = views.rootView as? NativeAdView
                if (nativeAdView == null) {
                    AdLogger.logger().error(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + format.label +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adUnitId +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    return null
                }

                val regView = views.adChoicesView as? AdChoicesView
                if (regView != null && regView.parent === nativeAdView) {
                    nativeAdView.setAdChoicesView(regView)
                } else {
                    AdLogger.logger().warn(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + format.label +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adUnitId +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            (if (regView == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    )
                }

                val mediaView = views.mediaView?.let {
                    it as? MediaView ?: run {
                        AdLogger.logger().error(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + format.label +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adUnitId +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        return null
                    }
                }
                mediaView?.setMediaContent(ad.mediaContent)

                views.iconView?.let {
                    it.setImageDrawable(ad.icon?.drawable)
                    it.visibility = if (ad.icon == null) View.GONE else View.VISIBLE
                }

                views.headlineView.apply { text = ad.headline }

                views.advertiserView?.apply {
                    text = ad.advertiser ?: ""
                    visibility = if (ad.advertiser.isNullOrBlank()) View.GONE else View.VISIBLE
                }

                views.bodyView.apply {
                    text = ad.body ?: ""
                    visibility = if (ad.body.isNullOrBlank()) View.GONE else View.VISIBLE
                }

                views.priceView?.apply {
                    val price = if (ad.extras.containsKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        ad.extras.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        null
                    }
                    if (TextUtils.isEmpty(price)) {
                        text = null
                        visibility = View.GONE
                    } else {
                        text = price
                        visibility = View.VISIBLE
                    }
                }

                views.callToActionView.apply {
                    text = ad.callToAction ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    visibility = if (ad.callToAction.isNullOrBlank()) View.GONE else View.VISIBLE
                }

                nativeAdView.setHeadlineView(views.headlineView)
                nativeAdView.setIconView(views.iconView)
                views.advertiserView?.let { nativeAdView.setAdvertiserView(it) }
                nativeAdView.setBodyView(views.bodyView)
                nativeAdView.setCallToActionView(views.callToActionView)
                nativeAdView.registerNativeAd(ad, mediaView)

                regView?.let {
                    val adChoiceView: View? = if (it.parent === nativeAdView) it else null
                    adChoiceView?.bringToFront()
                }
                AdLogger.logger().debug(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + format.label +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adUnitId +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        Integer.toHexString(System.identityHashCode(ad)) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        (if (regView?.parent === nativeAdView) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )
                return nativeAdView
            }
            is BannerAd -> {
                val activity = context as? Activity ?: return null
                val adUnit = (stateHolder.state.get() as AdRequestOptions).adUnit
                ad.setAdEventCallback(BannerEventHandler(this, plugin, adUnit!!))
                ad.setBannerAdRefreshCallback(BannerRefreshListener(plugin, this, ad))
                return ad.getView(activity)
            }
            else -> return null
        }
    }

    // ---- Paid events ----

    fun onPaidEvent(
        unitId: String,
        ad: Any?,
        value: AdValue,
        callback: AdEventListener?,
        tracker: ConfigHolder?,
    ) {
        val event = createPaidEvent(value, System.nanoTime(), tracker) ?: return
        val adListener = paidEventListener
        val adapterName = tracker?.region ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        plugin.runOnMain {
            reportPaidEventAndCallback(unitId, plugin, ad, this, event, adapterName, callback, adListener)
        }
    }

    fun createPaidEvent(value: AdValue, now: Long, configHolder: ConfigHolder?): PlatformPaidEvent? {
        val d = value.valueMicros / 1_000_000.0
        val adValue = TimedValue(d, value.currencyCode, value.precisionType.name)
        val format = AdTypeNames.describeAdFormat(adObject)
        val event: PlatformPaidEvent? = when {
            this.format != AdFormat.BANNER && this.format != AdFormat.PIP -> {
                val holder = stateHolder
                if (configHolder != null && configHolder.store.accepts(adValue.readValue(), adValue.readUnit())) {
                    holder.applyBid(configHolder, adValue, now)
                    val current = holder.state.get() as AdRequestOptions
                    val bidFormat = if (current.adUnit === configHolder) current.format else null
                    val clickFormat = if (current.adUnit === configHolder) current.fallbackFormat else null
                    PlatformPaidEvent(adValue.readValue(), adValue.readUnit(), Snapshot(
                        responseKey = configHolder.apiKey,
                        bidFormat = bidFormat,
                        bidAdValue = adValue,
                        clickAdValue = clickFormat,
                    ), format)
                } else null
            }
            else -> {
                val v = adValue.readValue()
                val unit = adValue.readUnit()
                val holder = stateHolder
                if (abs(v) <= Double.MAX_VALUE && v >= 0.0 && unit.isNotBlank()) {
                    val bannerAdUnit = (holder.state.get() as AdRequestOptions).adUnit
                    bannerAdUnit?.let { holder.applyBid(it, adValue, now) }
                    PlatformPaidEvent(v, unit, Snapshot(
                        responseKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + UUID.randomUUID(),
                        bidFormat = null,
                        bidAdValue = adValue,
                    ), format)
                } else null
            }
        }
        if (event != null) {
            AdLogger.INSTANCE.channelFor(this.format).debug("$platform ${this.format} $adUnitId ${event.revenue} ${event.currencyCode}")
        }
        return event
    }

    // ---- Auto-refresh loading ----

    fun requestLoad(placement: String) {
        if ((stateHolder.state.get() as AdRequestOptions).enabled) return
        val ad = adObject as? Ad ?: return
        var responseInfo: ResponseInfo? = null
        var bestBid: ResponseDetails? = null
        var adapter: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var responseIdStr: String? = null
        TaskRunner.runSafely(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adUnitId) {
            val info = ad.responseInfo
            responseInfo = info
            bestBid = PriceUtils.selectBestBid(info)
        }
        TaskRunner.runSafely(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adUnitId) {
            adapter = responseInfo?.adapterClassName ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        TaskRunner.runSafely(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adUnitId) {
            responseIdStr = responseInfo?.responseId
        }
        val responseId = responseIdStr
        val fingerprint = AdCacheKeys.buildKey(format, adUnitId, responseId) ?: UUID.randomUUID().toString()
        val configHolder = ConfigHolder(
            responseId,
            fingerprint,
            adapter,
        )
        val holder = stateHolder
        val bid = bestBid?.response
        while (true) {
            val current = holder.state.get() as AdRequestOptions
            if (current.enabled) return
            if (holder.state.compareAndSet(current, AdRequestOptions(adUnit = configHolder, fallbackFormat = bid))) break
        }
        TaskRunner.runSafely(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adUnitId) { stopRefreshOnDestroy(this) }
        val currentHolder = stateHolder
        val weakRef = WeakReference(this)
        TaskRunner.runSafely(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adUnitId) {
            scheduleRefresh(this, placement, ad, currentHolder, configHolder, weakRef)
        }
    }

    companion object {
        fun destroyAd(wrapper: GmaAdWrapper) {
            TaskRunner.runSafely(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.adUnitId) {
                stopRefreshOnDestroy(wrapper)
            }
            when (val ad = wrapper.adObject) {
                is NativeAd -> ad.destroy()
                is BannerAd -> ad.destroy()
                is InterstitialAd -> ad.destroy()
                is AppOpenAd -> ad.destroy()
                is RewardedAd -> ad.destroy()
                is RewardedInterstitialAd -> ad.destroy()
                is PictureInPictureAd -> { ad.setAdEventCallback(null); ad.hide() }
            }
        }

        fun stopRefreshOnDestroy(wrapper: GmaAdWrapper) {
            val timer = wrapper.refreshTimer
            if (timer != null) {
                timer.pendingSince = timer.clock.invoke() as Long
                timer.timeoutJob?.cancel()
                timer.timeoutTask?.let { AdLoadRequest.mainHandler.removeCallbacks(it) }
                timer.timeoutTask = null
            }
        }

        fun scheduleRefresh(
            wrapper: GmaAdWrapper, placement: String, ad: Ad,
            holder: PriceStateHolder, configHolder: ConfigHolder,
            weakRef: WeakReference<GmaAdWrapper>,
        ) {
            val timer = AdLoadRequest(
                wrapper.adUnitId,
                placement,
                AdTypeNames.describeAdFormat(wrapper.adObject),
            )
            timer.start(
                ad,
                { isCurrentRequest(holder, configHolder) },
                { bid, t -> handleRefreshed(weakRef, configHolder, bid as PriceQuote?, t as Long) },
            )
            wrapper.refreshTimer = timer
        }

        fun isCurrentRequest(holder: PriceStateHolder, configHolder: ConfigHolder): Boolean {
            val current = holder.state.get() as AdRequestOptions
            return !current.enabled && current.adUnit === configHolder
        }

        fun handleRefreshed(
            weakRef: WeakReference<GmaAdWrapper>,
            configHolder: ConfigHolder,
            bid: PriceQuote?,
            t: Long,
        ) {
            val wrapper = weakRef.get() ?: return
            val holder = wrapper.stateHolder
            if (isCurrentRequest(holder, configHolder)) {
                var respId: String? = null
                try {
                    respId = (wrapper.adObject as? Ad)?.responseInfo?.responseId
                } catch (e: Throwable) {
                    if (e is VirtualMachineError || e is ThreadDeath) throw e
                    holder.offerPrice(configHolder, null, t)
                    AdLogger.logger().warn(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.format.label +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.adUnitId +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.javaClass.simpleName
                    )
                    return
                }
                if (respId != configHolder.appId) {
                    wrapper.requestLoad(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else if (holder.offerPrice(configHolder, bid, t)) {
                    AdLogger.logger().info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.format.label +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.adUnitId +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bid?.readAmount() +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            (bid?.readSource() ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    )
                }
            }
        }

        fun dispatchPaidEvent(
            eventListener: AdEventListener?,
            event: PlatformPaidEvent,
            adListener: AdListener?,
        ) {
            val primary = eventListener
            if (primary != null) {
                primary.onPaidEvent(event)
            } else {
                adListener?.onPaidEvent(event)
            }
        }

        fun createAdEventCallback(
            wrapper: GmaAdWrapper,
            eventListener: AdEventListener,
        ): AdEventForwarder {
            val options = wrapper.stateHolder.state.get() as AdRequestOptions
            val adUnit = options.adUnit
            return AdEventForwarder(eventListener, wrapper, wrapper.plugin, adUnit!!)
        }

        fun notifyRewardedEarned(eventListener: AdEventListener, item: RewardItem) {
            eventListener.onRewardEarned()
        }

        fun notifyRewardInterstitial(eventListener: AdEventListener, item: RewardItem) {
            eventListener.onRewardEarned()
        }

        fun reportPaidEvent(
            plugin: GmaPlugin, placement: String, adObject: Any?, wrapper: GmaAdWrapper,
            event: PlatformPaidEvent, adapterName: String,
        ) {
            plugin.reporter.onPaidEvent(placement, adObject, wrapper.format, event, adapterName)
        }

        fun reportPaidEventAndCallback(
            placement: String,
            plugin: GmaPlugin,
            adObject: Any?,
            wrapper: GmaAdWrapper,
            event: PlatformPaidEvent,
            adapterName: String,
            eventListener: AdEventListener?,
            adListener: AdListener?,
        ) {
            TaskRunner.runSafely(Strings.concat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), placement)) {
                reportPaidEvent(plugin, placement, adObject, wrapper, event, adapterName)
            }
            TaskRunner.runSafely(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement) {
                dispatchPaidEvent(eventListener, event, adListener)
            }
        }
    }
}
