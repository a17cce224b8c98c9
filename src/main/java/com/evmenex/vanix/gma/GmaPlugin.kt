package com.evmenex.vanix.gma

import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdPreloader
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.BaseAdRequestBuilder
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.common.PreloadConfiguration
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.google.android.libraries.ads.mobile.sdk.common.VideoOptions
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdPreloader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.google.android.libraries.ads.mobile.sdk.pip.PictureInPictureAd
import com.google.android.libraries.ads.mobile.sdk.pip.PictureInPictureAdRequest
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import com.evmenex.vanix.config.AdUnitConfig
import com.evmenex.vanix.platform.LoadFailureKind
import ad.request.AdSize2
import ad.request.NativeAdLayout
import ad.request.NativeAdViews
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.AdapterInitWaiter
import app.ads.AdLoadListener2
import app.ads.GmaAdLoader
import app.ads.NativeAdLoadListener
import app.ads.PreloadCallbackHandler
import app.ads.PriceUtils
import logging.AdLogger
import ad.adapter.AdLoader
import ad.adapter.AdPlugin
import ad.adapter.AdReporter
import ad.adapter.LoadOutcome
import ad.adapter.LoadRequest
import ad.adapter.NativeViewPlugin
import ad.adapter.PluginSettings
import ad.adapter.PreloadingPlugin
import ad.adapter.PriceQuote
import ad.adapter.PriceProvider
import ad.adapter.RequestCallback
import ad.adapter.TaskRunner
import app.util.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * GMA (Google Mobile Ads / AdMob) platform plugin.
 */
class GmaPlugin : AdPlugin, PreloadingPlugin, NativeViewPlugin {

    override val platform: AdPlatform = AdPlatform.ADMOB
    override val supportedFormats: Set<AdFormat> = setOf(
        AdFormat.OPEN, AdFormat.INTERSTITIAL, AdFormat.FULLSCREEN_NATIVE,
        AdFormat.NATIVE, AdFormat.BANNER, AdFormat.PIP,
        AdFormat.REWARDED, AdFormat.REWARDED_INTERSTITIAL
    )

    // Active preloads, keyed by cache key → preload id.
    private val inflight = ConcurrentHashMap<String, String>()
    /** The preload id in flight per cache key. */
    internal val pendingRequests: ConcurrentHashMap<String, String> get() = inflight
    internal val loader = LoadTracker()

    /** What the plugin's callbacks record of its loads: preloaded cache keys and banner refreshes per unit. */
    internal class LoadTracker {
        val preloadedKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val refreshCounts = ConcurrentHashMap<String, Int>()
        fun markPreloaded(cacheKey: String) { preloadedKeys.add(cacheKey) }
        fun retryLoad(adUnitId: String) { refreshCounts.merge(adUnitId, 1, Int::plus) }
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private lateinit var priceProvider: PriceProvider
    internal lateinit var reporter: AdReporter
    private var initWaiter: AdapterInitWaiter? = null
    private var sequence = 0L
    private var nativeValidatorDisabled = false
    private var clock: () -> Long = { 0L }
    private var appContext: Context? = null

    override val blockedFormats: Set<AdFormat>
        get() = emptySet()

    override fun canLoad(format: AdFormat): Boolean =
        format == AdFormat.OPEN || initWaiter?.running != true

    override fun configure(settings: PluginSettings) {
        priceProvider = settings.priceProvider
        nativeValidatorDisabled = settings.nativeValidatorDisabled
        clock = settings.clock
    }

    override fun attachReporter(reporter: AdReporter) {
        this.reporter = reporter
    }

    override fun initialize(context: Context, onReady: Result<Unit>.() -> Unit, onDone: Result<Unit>.() -> Unit) {
        appContext = context.applicationContext
        val info = context.packageManager.getApplicationInfo(
            context.packageName, PackageManager.GET_META_DATA
        )
        val appId = info.metaData?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (appId.isNullOrBlank()) {
            val error = IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdLogger.logger().w(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error.message, error)
            onDone(Result.failure(error))
            onReady(Result.failure(error))
            return
        }
        val ready = AtomicBoolean(false)

        fun completeIfReady() {
            if (ready.get()) {
                onReady(Result.success(Unit))
            }
        }

        fun reportInitDone(startTime: Long, source: String) = completeInitialization(ready, startTime, onReady, source)

        val startTime = SystemClock.elapsedRealtime()
        AdLogger.logger().d(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val builder = InitializationConfig.Builder(appId)
        if (nativeValidatorDisabled) {
            builder.setNativeValidatorDisabled()
        }
        val initConfig = builder.build()
        val timeoutMs = clock()
        AdLogger.logger().d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeoutMs +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        val waiter = AdapterInitWaiter(timeoutMs, ::completeIfReady)
        initWaiter = waiter
        waiter.startTimeMillis = SystemClock.elapsedRealtime()
        // Adapter readiness tracking only runs when the probed class is on the classpath.
        val adapterClassFound = try {
            Class.forName(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false,
                AdapterInitWaiter::class.java.classLoader
            )
            true
        } catch (exception: ClassNotFoundException) {
            waiter.adapterClassMissing = true
            false
        }
        if (adapterClassFound) {
            waiter.running = timeoutMs > 0L
            AdLogger.logger().d(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeoutMs)
            if (waiter.running) {
                waiter.timeoutJob = waiter.scope.launch {
                    waiter.awaitTimeout()
                }
            }
            waiter.initJob = waiter.scope.launch {
                waiter.pollAdapters()
            }
        }

        MobileAds.initialize(context, initConfig) { status ->
            onDone(Result.success(Unit))
            waiter.scope.launch {
                waiter.onAdaptersInitialized(status)
            }
            TaskRunner.runGuarded(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                val total = status.totalLatency
                val elapsed = SystemClock.elapsedRealtime() - startTime
                AdLogger.logger().d(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + total +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + elapsed
                )
            }
            reportInitDone(startTime, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        if (MobileAds.isInitialized()) {
            reportInitDone(startTime, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            AdLogger.logger().d(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            CoroutineScope(Dispatchers.Main.immediate).launch {
                delay(timeoutMs)
                reportInitDone(startTime, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    override fun priorityFor(format: AdFormat, config: AdUnitConfig): Int = 0

    override fun preload(request: LoadRequest, callback: RequestCallback) {
        if (request.format !in PRELOADABLE_FORMATS) {
            callback.onFailure(StringDecoder.decode(byteArrayOf(), byteArrayOf()), LoadFailureKind.INVALID)
            return
        }
        val key = cacheKey(request)
        if (inflight.containsKey(key)) return

        sequence += 1
        val unitId = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            "${request.format.value}:${request.unit.label}:${request.unit.unitId}:$sequence"
        inflight[key] = unitId

        val config = PreloadConfiguration(
            applyTargeting(AdRequest.Builder(request.unit.unitId), request).build(),
            1
        )
        val callbackHandler = PreloadCallbackHandler(this, key, request, callback)
        val started = when (request.format) {
            AdFormat.OPEN -> AppOpenAdPreloader.start(unitId, config, callbackHandler)
            AdFormat.INTERSTITIAL ->
                InterstitialAdPreloader.start(unitId, config, callbackHandler)
            else -> false
        }
        if (started) {
            AdLogger.logger().d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.format.value +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unit.label +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unit.unitId +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            inflight.remove(key, unitId)
            AdLogger.logger().e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.format.value +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unit.label +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unit.unitId
            )
            callback.onFailure(StringDecoder.decode(byteArrayOf(), byteArrayOf()), LoadFailureKind.OTHER)
        }
    }

    override fun lookup(request: LoadRequest): AdLoader? {
        val unitId = inflight[cacheKey(request)] ?: return null
        val isReady = when (request.format) {
            AdFormat.OPEN -> AppOpenAdPreloader.isAdAvailable(unitId)
            AdFormat.INTERSTITIAL -> InterstitialAdPreloader.isAdAvailable(unitId)
            else -> false
        }
        if (!isReady) return null

        var price: PriceQuote? = null
        var responseId: String? = null
        TaskRunner.runGuarded(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unit.unitId) {
            val responseInfo: ResponseInfo? = when (request.format) {
                AdFormat.OPEN ->
                    AppOpenAdPreloader.peekAdResponseInfo(unitId)
                AdFormat.INTERSTITIAL ->
                    InterstitialAdPreloader.peekAdResponseInfo(unitId)
                else -> null
            }
            price = PriceUtils.selectBestBid(responseInfo)?.response
            responseId = responseInfo?.responseId
        }

        return GmaAdLoader(
            this,
            request.format,
            request.unit.unitId,
            unitId,
            price,
            responseId
        )
    }

    override fun load(request: LoadRequest, callback: (Result<AdLoader>) -> Unit) {
        AdLogger.logger().i(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.format.value +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unit.label +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unit.unitId
        )
        when (request.format) {
            AdFormat.OPEN -> AppOpenAd.load(
                applyTargeting(AdRequest.Builder(request.unit.unitId), request).build(),
                AdLoadListener2(this, request, callback)
            )
            AdFormat.INTERSTITIAL -> InterstitialAd.load(
                applyTargeting(AdRequest.Builder(request.unit.unitId), request).build(),
                AdLoadListener2(this, request, callback)
            )
            AdFormat.REWARDED -> RewardedAd.load(
                applyTargeting(AdRequest.Builder(request.unit.unitId), request).build(),
                AdLoadListener2(this, request, callback)
            )
            AdFormat.REWARDED_INTERSTITIAL -> RewardedInterstitialAd.load(
                applyTargeting(AdRequest.Builder(request.unit.unitId), request).build(),
                AdLoadListener2(this, request, callback)
            )
            AdFormat.PIP -> PictureInPictureAd.load(
                applyTargeting(PictureInPictureAdRequest.Builder(request.unit.unitId), request).build(),
                AdLoadListener2(this, request, callback)
            )
            AdFormat.NATIVE, AdFormat.FULLSCREEN_NATIVE -> {
                val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                val builder = applyTargeting(
                    NativeAdRequest.Builder(request.unit.unitId, listOf(NativeAd.NativeAdType.NATIVE)),
                    request
                ).setVideoOptions(videoOptions)
                val fullscreen = request.format == AdFormat.FULLSCREEN_NATIVE
                val nativeRequest = builder
                    .setMediaAspectRatio(NativeAd.NativeMediaAspectRatio.ANY)
                    .setAdChoicesPlacement(AdChoicesPlacement.BOTTOM_RIGHT)
                    .build()
                NativeAdLoader.load(
                    nativeRequest,
                    NativeAdLoadListener(this, request, callback)
                )
            }
            AdFormat.BANNER -> {
                val extra = request.bannerConfig
                // Sizes for the primary and the optional secondary size spec;
                // a single size when only one remains after de-duplication.
                val sizes = listOfNotNull(
                    (extra?.portraitSize ?: AdSize2()),
                    extra?.landscapeSize
                ).map { size ->
                    val viewWidth = size.width
                        ?: requireNotNull(appContext) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }.resources.configuration.screenWidthDp.coerceAtLeast(1)
                    val height = size.height
                    when {
                        size.fixed && height != null ->
                            AdSize.getInlineAdaptiveBannerAdSize(viewWidth, height)
                        size.fixed -> AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                            requireNotNull(appContext) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            },
                            viewWidth
                        )
                        size.width != null && height != null ->
                            AdSize(viewWidth, height)
                        else -> AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            requireNotNull(appContext) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            },
                            viewWidth
                        )
                    }
                }.distinct()
                val builder = when {
                    sizes.size == 1 ->
                        BannerAdRequest.Builder(request.unit.unitId, sizes.single())
                    else ->
                        BannerAdRequest.Builder(request.unit.unitId, sizes)
                }
                extra?.position?.let { position ->
                    builder.setGoogleExtrasBundle(
                        android.os.Bundle().apply {
                            putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), position.wire)
                        }
                    )
                }
                val bannerRequest = applyTargeting(builder, request).build()
                BannerAd.load(bannerRequest, AdLoadListener2(this, request, callback))
            }
            else -> Unit
        }
    }

    override fun release(request: LoadRequest) {
        val key = cacheKey(request)
        val unitId = inflight.remove(key) ?: return
        when (request.format) {
            AdFormat.OPEN -> AppOpenAdPreloader.destroy(unitId)
            AdFormat.INTERSTITIAL -> InterstitialAdPreloader.destroy(unitId)
            else -> Unit
        }
        AdLogger.logger().d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.format.value +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unit.label +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unit.unitId
        )
    }

    override fun pendingFormats(): Set<AdFormat> = emptySet()

    override fun createView(context: Context, layout: NativeAdLayout): NativeAdViews? {
        val root = LayoutInflater.from(context).inflate(layout.layoutId, FrameLayout(context), false)
        val adView = root as? NativeAdView
            ?: (if (layout.adViewId != 0) root.findViewById<View>(layout.adViewId) as NativeAdView? else null)
            ?: return null
        (adView.parent as? ViewGroup)?.removeView(adView)
        adView.visibility = View.VISIBLE
        val mediaView = adView.findViewById<View>(layout.mediaViewId)
        val starRatingView = adView.findViewById<View>(layout.starRatingId)
        val iconView = adView.findViewById<View>(layout.iconId) as ImageView?
        val headlineView = adView.findViewById<View>(layout.headlineId) as TextView
        val advertiserView = adView.findViewById<View>(layout.advertiserId) as TextView?
        val bodyView = adView.findViewById<View>(layout.bodyId) as TextView
        val callToActionView = adView.findViewById<View>(layout.callToActionId) as TextView
        val priceId = layout.priceId
        val priceView = if (priceId != 0) adView.findViewById<View>(priceId) as TextView? else null
        val attributionId = layout.adAttributionId
        val attributionView = if (attributionId != 0) adView.findViewById<View>(attributionId) else null
        return NativeAdViews(
            adView,
            mediaView,
            starRatingView,
            iconView,
            headlineView,
            advertiserView,
            bodyView,
            callToActionView,
            priceView,
            adAttributionView = attributionView
        )
    }

    fun runOnMain(block: () -> Unit) {
        scope.launch {
            block()
        }
    }

    private fun <T : BaseAdRequestBuilder<T>> applyTargeting(builder: T, request: LoadRequest): T {
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return builder.putCustomTargeting(key, "${priceProvider.priceFor(request.unit.unitId)}")
    }

    internal fun toLoadFailure(error: LoadAdError): LoadOutcome.LoadFailure {
        val message = error.message.takeIf { !it.isBlank() }
            ?: (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error.code)
        val kind = toFailureKind(error)
        AdLogger.logger().e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error.code +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + kind +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + message
        )
        return LoadOutcome.LoadFailure(message, kind)
    }

    companion object {
        private val PRELOADABLE_FORMATS = setOf(
            AdFormat.OPEN,
            AdFormat.INTERSTITIAL
        )

        fun runOnMain(plugin: GmaPlugin, block: () -> Unit) = plugin.runOnMain(block)

        /** Marks initialization done once per [ready] and reports it to [onReady], logging the time since [startTime]. */
        fun completeInitialization(ready: AtomicBoolean, startTime: Long, onReady: (Result<Unit>) -> Unit, source: String) {
            if (!ready.compareAndSet(false, true)) return
            val elapsed = SystemClock.elapsedRealtime() - startTime
            AdLogger.logger().d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + source +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + elapsed
            )
            onReady(Result.success(Unit))
        }

        internal fun classifyFailure(error: LoadAdError): LoadFailureKind = toFailureKind(error)

        private fun cacheKey(request: LoadRequest): String =
            "${request.format.value}:${request.unit.label}:${request.unit.unitId}"

        // Maps the SDK error code name to a failure kind.
        private fun toFailureKind(error: LoadAdError): LoadFailureKind =
            when (error.code.toString().uppercase()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> LoadFailureKind.NETWORK
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> LoadFailureKind.NO_FILL
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> LoadFailureKind.INVALID
                else -> LoadFailureKind.OTHER
            }
    }
}
