package com.evmenex.vanix

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.tencent.mmkv.MMKV
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import com.evmenex.vanix.api.ConfigFetchResult
import com.evmenex.vanix.api.PipScope
import com.evmenex.vanix.api.RewardedMode
import com.evmenex.vanix.api.TrafficType
import com.evmenex.vanix.config.DeviceTier
import com.evmenex.vanix.internal.ConfigListenerRef
import com.evmenex.vanix.internal.LaunchAdRequestReference
import com.evmenex.vanix.internal.LoadTrigger
import com.evmenex.vanix.internal.ResumeActivityReference
import adtracking.AdRevenueTracker
import adtracking.MediationRouter
import ad.request.AdLoadCallback2
import ad.request.AdCallback
import ad.request.AdCallbackRegistrar
import ad.adapter.AdEventListener
import ad.request.AdEventLogger
import ad.request.AdShowCallback
import ad.request.BannerListener
import ad.request.ConfigStore
import ad.request.ConfigValue
import ad.request.NativeAdLayout
import ad.request.MediaRegion
import ad.request.NativeAdViews
import ad.request.Event
import ad.request.PlatformFilter
import ad.request.RewardShowCallback
import ad.request.SceneAdGroup
import app.config2.AdConfigProvider
import kotlinx.coroutines.launch
import app.ads.ActivityTracker
import app.ads.AdAnalytics
import app.ads.AdLoadManager
import app.ads.AnalyticsAdListener
import app.ads.AppStartObserver
import app.ads.CacheSessionObserver
import app.ads.CountryFilter
import app.ads.DailyCounterStore
import app.ads.NoOpListener
import app.ads.ShowResultListener
import app.ads.TrafficTypeMapper
import logging.AdLogger
import ad.adapter.ActivityFilter
import ad.adapter.NativeViewPlugin
import ad.adapter.TaskRunner
import app.util.StringDecoder
import androidx.annotation.Keep as ApiExposed
import kotlin.jvm.Volatile

object SuperAd {
    @JvmField
    val SDK_LABEL: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val SDK_TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @Volatile private var initialized = false
    @Volatile private var enabled = true
    @Volatile private var manager: AdLoadManager? = null
    @Volatile private var cooldownUntil: Long = 0L
    @Volatile private var launching = false
    @Volatile private var launchActivityClass: Class<*>? = null
    @Volatile private var excludedActivityTypes: Set<Class<*>> = emptySet()
    @Volatile private var testDeviceIds: Set<String> = emptySet()
    @Volatile private var currentActivity: Activity? = null
    @Volatile private var globalListener: AdEventLogger? = null
    @Volatile private var mediator: AdConfigProvider? = null
    @Volatile private var mediatorReady = false
    @Volatile private var pendingTrafficType: TrafficType? = null
    private var callbacksRegistered = false
    @Volatile private var consentInProgress = false
    private val mainHandler = Handler(Looper.getMainLooper())

    fun getCurrentActivity(): Activity? = currentActivity

    fun setCurrentActivity(activity: Activity?) {
        currentActivity = activity
    }

    fun getMainHandler(): Handler = mainHandler

    fun getLaunchActivityClass(): Class<*>? = launchActivityClass

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun setLaunching(value: Boolean) {
        launching = value
    }

    @Synchronized
    fun initialize(application: Application, config: PlatformFilter,
                   mmkv: MMKV) {
        requireMainThread()
        if (manager != null) return
        AdLogger.setMinLevel(config.logLevel)
        val mediator = config.mediator
        this.mediator = mediator
        mediatorReady = false
        if (mediator is ConfigStore) {
            try {
                mediator.init(application)
                config.adPayload?.let {
                    mediator.putValues(it.attributes, it.timestampMillis)
                }
            } catch (t: Throwable) {
                if (t is VirtualMachineError || t is ThreadDeath) throw t
                AdLogger.defaultChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), t)
            }
        }
        val tier = DeviceTier.detect(application)
        AdLogger.defaultChannel.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                (mediator?.key ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tier.signalValue)
        val carriedCooldown = cooldownUntil
        cooldownUntil = 0L
        val loadManager = AdLoadManager(application, config, tier, mmkv, carriedCooldown, ResumeActivityReference(this), ::flushUpdates)
        manager = loadManager
        mediator?.onReady(ConfigListenerRef(loadManager))
        try {
            if (!AdAnalytics.ready) {
                AdAnalytics.appContext = application.applicationContext
                AdAnalytics.ready = true
                ProcessLifecycleOwner.get().lifecycle.addObserver(CacheSessionObserver())
            }
        } catch (t: Throwable) {
            if (t is VirtualMachineError || t is ThreadDeath) throw t
            AdLogger.defaultChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), t)
        }
        manager?.adReporter?.listener = AnalyticsAdListener()
        registerCallbacks(application, config)
        loadManager.updateConsent(false)
        try {
            TrafficTypeMapper.init(application, mmkv, ::onTrafficTypeChanged)
        } catch (t: Throwable) {
            if (t is VirtualMachineError || t is ThreadDeath) throw t
            AdLogger.defaultChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), t)
        }

        mediator?.waitForFirstResult(2000L) { result ->
            applyConfigResult(loadManager, result)
        }

        mediatorReady = mediator?.let {
            try {
                it.initialize(application, mmkv, tier, LaunchAdRequestReference(loadManager)); true
            } catch (t: Throwable) {
                if (t is VirtualMachineError || t is ThreadDeath) throw t
                AdLogger.defaultChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), t)
                false
            }
        } ?: false
        if (mediator != null && !mediatorReady) {
            loadManager.scheduleUpdate(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // A traffic type set before init is handed over once the provider is ready
        pendingTrafficType?.let {
            if (mediator != null && mediatorReady) {
                try {
                    mediator.updateTrafficSource(it)
                } catch (t: Throwable) {
                    if (t is VirtualMachineError || t is ThreadDeath) throw t
                    AdLogger.defaultChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), t)
                    return
                }
                pendingTrafficType = null
            }
        }
    }

    @Synchronized
    private fun registerCallbacks(application: Application, config: PlatformFilter) {
        testDeviceIds = config.testDeviceIds
        launchActivityClass = config.launchActivityClass
        excludedActivityTypes = config.excludedActivityTypes
        if (callbacksRegistered) return
        callbacksRegistered = true
        application.registerActivityLifecycleCallbacks(ActivityTracker())
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppStartObserver(application))
    }

    private fun applyConfigResult(loadManager: AdLoadManager, result: ConfigFetchResult) {
        loadManager.scheduleUpdate(result.name)
    }

    @ApiExposed
    @JvmStatic
    fun updateOnlineState(closed: Boolean) {
        runOnMainThread {
            val m = manager ?: return@runOnMainThread
            if (m.closed != closed) {
                m.closed = closed
                val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + closed +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + m.adConfig.getAutoGroups().size +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + m.loadSettings.autoLoad +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + m.isEnabled() +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + m.isConfigReady() +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + m.paused +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        m.prefs.storage.decodeInt(DailyCounterStore.dayKeyPrefix() + StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) +
                        '/' + m.adConfig.currentSettings().networkKey() +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + m.prefs.todayCount() +
                        '/' + m.adConfig.currentSettings().sdkHash()
                AdLogger.nativeChannel.info(msg)
                if (closed && m.loadSettings.autoLoad && m.isEnabled() && !m.paused && m.isConfigReady()) {
                    m.requestBids()
                    m.pruneEmptyGroups()
                } else if (!closed) {
                    m.cacheStore.trimAll()
                    val instanceIds = m.adConfig.getAutoGroups()
                    for (id in instanceIds) {
                        m.pendingRequests[AdLoadManager.resolveInstanceId(id)]?.job?.cancel()
                        m.pendingRequests[AdLoadManager.resolveInstanceId(id)]?.job = null
                    }
                }
            }
        }
    }

    fun isEnabled() = enabled

    fun refreshSession() {
        runOnMainThread {
            manager?.logCacheStatus()
        }
    }

    fun launchActivityIfAllowed(application: Application) {
        if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (!initialized || manager?.isEnabled() != true) {
            AdLogger.bannerChannel.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if (isInCooldown()) {
            resetCooldown()
            AdLogger.bannerChannel.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        val lastActivity = currentActivity ?: return
        if (!launching && !lastActivity.isFinishing && !lastActivity.isDestroyed) {
            if (!(excludedActivityTypes.any { it.isInstance(lastActivity) } || ActivityFilter.isExcluded(lastActivity))) {
                val cls = launchActivityClass ?: return
                launching = true
                try {
                    application.startActivity(Intent(application, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (t: Throwable) {
                    launching = false
                    AdLogger.bannerChannel.warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                return
            }
        }
        AdLogger.bannerChannel.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lastActivity.javaClass.simpleName)
    }

    private fun enableProcessTracking() {
        AdAnalytics.extendedTracking = true
    }

    @ApiExposed
    @JvmStatic
    fun registerProcessTrackingAsync() {
        runOnMainThread {
            TaskRunner.submit(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ::enableProcessTracking)
        }
    }

    @ApiExposed
    @JvmStatic
    fun preloadAd(placement: AdCallback) {
        runOnMainThread {
            val groupId = placement.groupName ?: return@runOnMainThread
            val m = manager ?: return@runOnMainThread
            val adUnitKey = placement.adUnitKey ?: ""
            val sessionTag = placement.sessionTag ?: ""
            if (m.adConfig.getAllGroups().any { it.getGroupId() == groupId } &&
                m.activeAds.putIfAbsent(AdLoadManager.buildKey(groupId, adUnitKey, sessionTag), System.currentTimeMillis()) == null) {
                m.loadAd(groupId, adUnitKey, sessionTag, ShowResultListener { })
            }
        }
    }

    fun preloadAd(groupName: String, adUnitKey: String, sessionTag: String) {
        preloadAd(AdCallback(groupName, adUnitKey, sessionTag))
    }

    @ApiExposed
    @JvmStatic
    fun createPlatformAd(context: Context, platform: AdPlatform,
                         metrics: NativeAdLayout
    ): NativeAdViews? {
        requireMainThread()
        return (manager?.adapterRegistry?.find(platform) as? NativeViewPlugin)?.createView(context, metrics)
    }

    @ApiExposed
    @JvmStatic
    fun showPipAd(
        activity: Activity, placement: AdCallback,
        scope: PipScope = PipScope.APPLICATION,
        ttlMilliSeconds: Long = 10000L,
        listener: AdEventListener = NoOpListener()
    ) {
        runOnMainThread {
            val id = placement.groupName
            if (id == null) {
                listener.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return@runOnMainThread
            }
            val m = manager
            if (m == null) {
                AdLogger.pipChannel.warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + scope +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                listener.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return@runOnMainThread
            }
            m.requestPip(activity, id, scope, placement.adUnitKey, placement.sessionTag, ttlMilliSeconds, listener)
        }
    }

    fun awaitRewarded(callback: AdLoadCallback2, timeoutMillis: Long = 90000L) {
        runOnMainThread {
            val m = manager
            if (m == null) {
                callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return@runOnMainThread
            }
            val policy = m.fallbackPolicy
            val format = AdFormat.REWARDED
            if (timeoutMillis < 0L) {
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            policy.launchTask { policy.loadAd(format, RewardedMode.FIRST_READY, timeoutMillis)?.let { callback.onFailed(it) } ?: callback.onLoaded() }
        }
    }

    fun awaitRewardedInterstitial(callback: AdLoadCallback2, timeoutMillis: Long = 90000L) {
        runOnMainThread {
            val m = manager
            if (m == null) {
                callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return@runOnMainThread
            }
            val policy = m.fallbackPolicy
            val format = AdFormat.REWARDED_INTERSTITIAL
            if (timeoutMillis < 0L) {
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            policy.launchTask { policy.loadAd(format, RewardedMode.FIRST_READY, timeoutMillis)?.let { callback.onFailed(it) } ?: callback.onLoaded() }
        }
    }

    fun requestRewarded(callback: RewardShowCallback) {
        runOnMainThread {
            val m = manager ?: run {
                callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return@runOnMainThread
            }
            m.fallbackPolicy.showCachedAd(AdFormat.REWARDED, callback)
        }
    }

    fun requestRewardedInterstitial(callback: RewardShowCallback) {
        runOnMainThread {
            val m = manager ?: run {
                callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return@runOnMainThread
            }
            m.fallbackPolicy.showCachedAd(AdFormat.REWARDED_INTERSTITIAL, callback)
        }
    }

    fun requestConsent(activity: Activity, onComplete: (Boolean) -> Unit) {
        runOnMainThread { requestConsentFlow(activity, onComplete) }
    }

    fun requestConsent(activity: Activity) {
        requestConsent(activity) { }
    }

    fun showRewarded(activity: Activity, mode: RewardedMode = RewardedMode.FIRST_READY, instantLoadDelayMillis: Long = 15000L,
                     autoFailWhenNoCache: Boolean = true, callback: RewardShowCallback) {
        runOnMainThread {
            val m = manager
            if (m == null) {
                callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return@runOnMainThread
            }
            m.fallbackPolicy.requestShow(AdFormat.REWARDED, activity, mode, instantLoadDelayMillis, autoFailWhenNoCache, callback)
        }
    }

    fun showRewardedInterstitial(activity: Activity, mode: RewardedMode = RewardedMode.FIRST_READY, instantLoadDelayMillis: Long =
        15000L, autoFailWhenNoCache: Boolean = true, callback: RewardShowCallback) {
        runOnMainThread {
            val m = manager
            if (m == null) {
                callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return@runOnMainThread
            }
            m.fallbackPolicy.requestShow(AdFormat.REWARDED_INTERSTITIAL, activity, mode, instantLoadDelayMillis, autoFailWhenNoCache, callback)
        }
    }

    fun preloadAdWithCallback(groupName: String, adUnitKey: String,
                              sessionTag: String,
                              listener: (Boolean) -> Unit) {
        loadAdPlacement(AdCallback(groupName, adUnitKey, sessionTag), ShowResultListener(listener))
    }

    @ApiExposed
    @JvmStatic
    fun checkPlacementReady(placement: AdCallback, listener: (Boolean) -> Unit) {
        loadAdPlacement(placement, ShowResultListener(listener))
    }

    @ApiExposed
    @JvmStatic
    fun getConfigStatus(): SceneAdGroup {
        requireMainThread()
        return manager?.let {
            if (!it.networkMonitor.isOnline()) return SceneAdGroup.FACTORY.empty()
            return it.adConfig.currentSettings().settingsKey()?.let { settingsKey -> it.loadPlacement(settingsKey) } ?: SceneAdGroup.FACTORY.missing()
        } ?: SceneAdGroup.FACTORY.missing()
    }

    @ApiExposed
    @JvmStatic
    fun isSdkInitialized(): Boolean {
        requireMainThread()
        val m = manager
        return m != null && AdAnalytics.ready
    }

    fun hasSdkInstance(): Boolean {
        requireMainThread()
        return manager != null
    }

    fun isInBackground(): Boolean {
        requireMainThread()
        return manager?.paused ?: true
    }

    fun isAdCached(): Boolean {
        requireMainThread()
        return manager?.hasCachedAd(AdFormat.REWARDED) == true
    }

    fun isInterstitialAdCached(): Boolean {
        requireMainThread()
        return manager?.hasCachedAd(AdFormat.REWARDED_INTERSTITIAL) == true
    }

    fun isAdAvailable(): Boolean {
        requireMainThread()
        return manager?.isAdReady(AdFormat.REWARDED) == true
    }

    fun isInterstitialAdAvailable(): Boolean {
        requireMainThread()
        return manager?.isAdReady(AdFormat.REWARDED_INTERSTITIAL) == true
    }

    fun getPlacementInfo(groupName: String): SceneAdGroup {
        requireMainThread()
        return manager?.loadPlacement(groupName) ?: SceneAdGroup.FACTORY.missing()
    }

    @ApiExposed
    @JvmStatic
    fun setDefaultTrafficType(type: TrafficType) {
        runOnMainThread {
            val m = mediator
            if (m == null || !mediatorReady) {
                AdLogger.defaultChannel.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type.name +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                pendingTrafficType = type
                return@runOnMainThread
            }
            AdLogger.defaultChannel.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + m.key +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type.name)
            m.updateTrafficSource(type)
        }
    }

    private fun onTrafficTypeChanged(oldType: TrafficType, newType: TrafficType) {
        val prefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        try {
            AdLogger.defaultChannel.info(prefix + oldType.name + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + newType.name)
            setDefaultTrafficType(newType)
        } catch (t: Throwable) {
            if (t is VirtualMachineError || t is ThreadDeath) throw t
            AdLogger.defaultChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), t)
        }
    }

    fun getTrafficType(): TrafficType {
        return TrafficType.valueOf(AdRevenueTracker.getTrafficType().name)
    }

    fun isTestAdTraffic(): Boolean {
        return getTrafficType() == TrafficType.TEST
    }

    @ApiExposed
    @JvmStatic
    fun setAdCooldown(durationMillis: Long = 60000L) {
        runOnMainThread { applyCooldown(durationMillis) }
    }

    private fun applyCooldown(durationMillis: Long) {
        if (durationMillis <= 0L) {
            resetCooldown()
            return
        }
        val m = manager
        if (m != null) {
            val tracker = m.rewardTracker
            if (durationMillis <= 0L) {
                synchronized(tracker) { tracker.deadlineNanos = 0L }
                m.lastRequestTime = 0L
                AdLogger.bannerChannel.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                tracker.start(durationMillis)
                m.lastRequestTime = 0L
                AdLogger.bannerChannel.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + durationMillis)
            }
            return
        }
        // No manager yet: remember the deadline so it is carried into initialization
        val now = SystemClock.elapsedRealtime()
        cooldownUntil = if (durationMillis <= 0L) 0L else now + durationMillis.coerceAtMost(Long.MAX_VALUE - now)
    }

    @ApiExposed
    @JvmStatic
    fun resetCooldown() {
        runOnMainThread { resetCooldownNow() }
    }

    private fun resetCooldownNow() {
        cooldownUntil = 0L
        val m = manager ?: return
        val tracker = m.rewardTracker
        synchronized(tracker) { tracker.deadlineNanos = 0L }
        m.lastRequestTime = 0L
        AdLogger.bannerChannel.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    @ApiExposed
    @JvmStatic
    fun isInCooldown(): Boolean {
        requireMainThread()
        val m = manager ?: return cooldownUntil > SystemClock.elapsedRealtime()
        val rewardCooldownActive = synchronized(m.rewardTracker) { m.rewardTracker.isActive() }
        return rewardCooldownActive || m.lastRequestTime > SystemClock.elapsedRealtime()
    }

    fun setConfigListener(onResult: (ConfigValue) -> Unit = ::consumeResult) {
        val observable = mediator as? ConfigStore
        if (observable == null) {
            onResult(ConfigValue.StringValue(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            return
        }
        observable.observe { value -> dispatchConfigResult(value, onResult) }
    }

    fun getConfigString(key: String, default: String = ""): String = (mediator as? ConfigStore)?.getString(key, default) ?: default
    fun getConfigBoolean(key: String, default: Boolean = false): Boolean = (mediator as? ConfigStore)?.getBoolean(key, default) ?: default
    fun getConfigLong(key: String, default: Long = 0L): Long = (mediator as? ConfigStore)?.getLong(key, default) ?: default

    private fun consumeResult(value: ConfigValue) {}

    private fun dispatchConfigResult(value: ConfigValue, onResult: (ConfigValue) -> Unit) {
        runOnMainThread { handleInitResult(value, onResult) }
    }

    private fun handleInitResult(value: ConfigValue, onResult: (ConfigValue) -> Unit) {
        if (value is ConfigValue.BooleanValue) manager?.retryAll()
        onResult(value)
    }

    private fun runOnMainThread(r: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r()
        } else {
            mainHandler.post { r() }
        }
    }

    private fun requestConsentFlow(activity: Activity, onComplete: (Boolean) -> Unit) {
        if (initialized || consentInProgress) {
            runOnMainThread { onComplete(manager?.isEnabled() ?: false) }
            return
        }
        consentInProgress = true
        if (CountryFilter.isCountryAllowed() && testDeviceIds.isEmpty()) {
            postInitResult(manager, true, onComplete)
            return
        }
        val m = manager ?: run {
            postInitResult(null, false, onComplete)
            return
        }
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        val paramsBuilder = ConsentRequestParameters.Builder()
        if (testDeviceIds.isNotEmpty()) {
            val debugSettings = ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            testDeviceIds.forEach { debugSettings.addTestDeviceHashedId(it) }
            paramsBuilder.setConsentDebugSettings(debugSettings.build())
            AdLogger.defaultChannel.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + testDeviceIds.size)
        }
        val params = paramsBuilder.build()
        try {
            consentInformation.requestConsentInfoUpdate(activity, params, {
                try {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                        onConsentInfoUpdated(consentInformation, m, onComplete)
                    }
                } catch (t: Throwable) {
                    postInitResult(m, false, onComplete)
                }
            }, {
                onConsentInfoError(consentInformation, m, onComplete)
            })
        } catch (t: Throwable) {
            postInitResult(m, false, onComplete)
        }
    }

    private fun requireMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private fun onConsentInfoUpdated(information: ConsentInformation, m: AdLoadManager?, onComplete: (Boolean) -> Unit) {
        val canRequestAds = information.canRequestAds()
        postInitResult(m, canRequestAds, onComplete)
    }

    private fun onConsentInfoError(information: ConsentInformation, m: AdLoadManager?, onComplete: (Boolean) -> Unit) {
        val canRequestAds = information.canRequestAds()
        postInitResult(m, canRequestAds, onComplete)
    }

    private fun postInitResult(m: AdLoadManager?, canRequestAds: Boolean, onComplete: (Boolean) -> Unit) {
        runOnMainThread { finishInitialization(m, canRequestAds, onComplete) }
    }

    private fun finishInitialization(m: AdLoadManager?, canRequestAds: Boolean, onComplete: (Boolean) -> Unit) {
        if (initialized) {
            return
        }
        m?.updateConsent(true)
        if (m?.isEnabled() == true || canRequestAds) {
            initialized = true
        } else {
            consentInProgress = false
        }
        runOnMainThread {
            onComplete(m?.isEnabled() ?: canRequestAds)
        }
    }

    fun setGlobalListener(listener: AdEventLogger) {
        runOnMainThread {
            globalListener = listener
            manager?.adReporter?.listener = AnalyticsAdListener()
        }
    }

    fun getGlobalListener(): AdEventLogger? = globalListener

    fun showBanner(owner: LifecycleOwner, placement: AdCallback, adContainer: ViewGroup, listener: BannerListener? = null) {
        runOnMainThread {
            val groupId = placement.groupName ?: return@runOnMainThread
            val m = manager ?: return@runOnMainThread
            val adUnitKey = placement.adUnitKey ?: ""
            val sessionTag = placement.sessionTag
            m.adRegistry.schedule(owner, adContainer, groupId, adUnitKey, sessionTag, listener, null)
        }
    }

    fun showBanner(owner: LifecycleOwner, groupName: String, adContainer: FrameLayout, adUnitKey: String? = null, sessionTag: String? = null,
                   listener: BannerListener? = null) {
        showBanner(owner, AdCallback(groupName, adUnitKey ?: "", sessionTag ?: ""), adContainer, listener)
    }

    fun showNamedBanner(owner: LifecycleOwner, tag: String, placement: AdCallback, adContainer: ViewGroup, listener: BannerListener? = null) {
        runOnMainThread {
            val groupId = placement.groupName ?: return@runOnMainThread
            val m = manager ?: return@runOnMainThread
            val adUnitKey = placement.adUnitKey ?: ""
            val sessionTag = placement.sessionTag
            m.adRegistry.schedule(owner, adContainer, groupId, adUnitKey, sessionTag, listener, tag)
        }
    }

    fun showNamedBanner(owner: LifecycleOwner, tag: String, groupName: String, adContainer: FrameLayout, adUnitKey: String? = null,
                        sessionTag: String? = null, listener: BannerListener) {
        showNamedBanner(owner, tag, AdCallback(groupName, adUnitKey ?: "", sessionTag ?: ""), adContainer, listener)
    }

    fun refreshConfig(tag: String) {
        runOnMainThread { refreshConfigNow(tag) }
    }

    private fun refreshConfigNow(tag: String) {
        val m = manager ?: return
        m.scope.launch { m.refreshNativeAd(tag) }
    }

    fun activatePlacement(tag: String) {
        runOnMainThread { manager?.activatePlacement(tag) }
    }

    fun deactivatePlacement(tag: String) {
        runOnMainThread { manager?.deactivatePlacement(tag) }
    }

    fun getBannerInfo(activity: Activity, tag: String): String? {
        requireMainThread()
        return manager?.adRegistry?.requestNativeAd(activity, tag)
    }

    fun getPlacementStatus(tag: String): SceneAdGroup {
        requireMainThread()
        return manager?.getAdStatus(tag) ?: SceneAdGroup.FACTORY.missing()
    }

    @ApiExposed
    @JvmStatic
    fun getSessionStats(): MediaRegion {
        requireMainThread()
        return manager?.prefs?.loadStats() ?: MediaRegion(1, 1, 1L, 0L)
    }

    @ApiExposed
    @JvmStatic
    fun resetSession() {
        runOnMainThread {
            manager?.logError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    fun releaseBanner(adContainer: ViewGroup) {
        runOnMainThread { manager?.adRegistry?.dispatchDeferred(adContainer) }
    }

    @ApiExposed
    @JvmStatic
    fun clearBanner(adContainer: ViewGroup) {
        runOnMainThread { manager?.adRegistry?.clearGroup(adContainer) }
    }

    fun setBackgroundState(background: Boolean) {
        runOnMainThread {
            val m = manager ?: return@runOnMainThread
            val changed = m.paused != background
            m.paused = background
            AdLogger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + background)
            if (background) {
                m.logError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                m.cacheStore.clear()
                m.adRegistry.touchAll(true)
                m.releaseLoaders(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                m.destroyAll(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                m.adRegistry.releaseAll()
                m.adRegistry.invalidateKeys(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                m.adInstanceFactory.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
            } else if (changed) {
                m.applyTrigger(LoadTrigger.RESUME)
            }
        }
    }

    private fun flushUpdates() {
        mediator?.foregroundRefresh()
    }

    fun saveConfigMap(configMap: Map<*, *>) {
        MediationRouter.storeConfigMap(AdRevenueTracker, configMap)
    }

    fun getStoredValue(adRevenue: Long, currencyCode: String): String {
        return MediationRouter.readValue(AdRevenueTracker, adRevenue, currencyCode)
    }

    fun removeBannerPlacement(tag: String) {
        runOnMainThread { manager?.adRegistry?.pendingAds?.remove(tag) }
    }

    @ApiExposed
    @JvmStatic
    fun loadAdWithCallback(placement: AdCallback, listener: AdShowCallback) {
        runOnMainThread {
            loadAdNow(listener, placement)
        }
    }

    private fun loadAdNow(listener: AdShowCallback, placement: AdCallback) {
        val m = manager
        if (m == null) {
            listener.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        m.loadAdForUnit(placement.adUnitKey ?: "", placement.sessionTag ?: "", listener)
    }

    fun loadAdPlacement(placement: AdCallback, listener: AdShowCallback) {
        runOnMainThread {
            val groupName = placement.groupName
            if (groupName == null) {
                listener.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return@runOnMainThread
            }
            val m = manager
            if (m == null) {
                listener.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return@runOnMainThread
            }
            m.loadAd(groupName, placement.adUnitKey ?: "", placement.sessionTag ?: "", listener)
        }
    }

    fun loadAdByIds(groupName: String, sessionTag: String, listener: AdShowCallback) {
        loadAdWithCallback(AdCallback(StringDecoder.decode(byteArrayOf(), byteArrayOf()), groupName, sessionTag), listener)
    }

    @ApiExposed
    @JvmStatic
    fun loadAdByKey(instanceId: String, callback: AdLoadCallback2, ttlMilliSeconds: Long = 10000L) {
        runOnMainThread {
            loadAdByKeyNow(instanceId, ttlMilliSeconds, callback)
        }
    }

    @ApiExposed
    @JvmStatic
    fun loadNativeAd(adContainer: ViewGroup, callback: AdCallbackRegistrar) {
        loadNativeAdWithDelay(adContainer, callback = callback)
    }

    @ApiExposed
    @JvmStatic
    fun loadNativeAdWithDelay(adContainer: ViewGroup, instantLoadDelayMillis: Long = 3000L, callback: AdCallbackRegistrar) {
        runOnMainThread { loadNativeAdNow(callback, adContainer, instantLoadDelayMillis) }
    }

    private fun loadNativeAdNow(callback: AdCallbackRegistrar, adContainer: ViewGroup, instantLoadDelayMillis: Long) {
        val m = manager
        if (m == null) {
            callback.dispatch(Event.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            return
        }
        m.adRegistry.loadNativeAd(adContainer, instantLoadDelayMillis, callback)
    }

    private fun loadAdByKeyNow(instanceId: String, ttlMilliSeconds: Long, callback: AdLoadCallback2) {
        val m = manager
        if (m == null) {
            AdLogger.pipChannel.warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + instanceId +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        AdLogger.pipChannel.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + instanceId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ttlMilliSeconds)
        m.scope.launch { m.awaitAdAvailability(instanceId, ttlMilliSeconds, callback) }
    }
}
