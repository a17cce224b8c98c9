package app.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.SystemClock
import ad.adapter.AdLoader
import ad.adapter.AdPlugin
import ad.adapter.LoadRequest
import ad.request.AdLoadCallback2
import ad.adapter.AdEventListener
import ad.request.AdShowCallback
import ad.request.PlatformFilter
import ad.request.SceneAdGroup
import ad.request.BannerConfig
import ad.request.AdCandidateItem
import ad.request.SceneAdCandidate
import com.evmenex.vanix.api.SceneAdCandidateStatus
import app.config2.AdConfig
import app.config2.AdGroup
import app.config2.CacheConfig
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import com.evmenex.vanix.api.PipScope
import com.evmenex.vanix.config.AdUnitConfig
import com.evmenex.vanix.config.DeviceTier
import com.evmenex.vanix.gma.GmaPlugin
import com.evmenex.vanix.internal.LoadTrigger
import com.evmenex.vanix.internal.ResultCallback
import com.evmenex.vanix.internal.UpdateReason
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import logging.AdLogger
import java.util.concurrent.ConcurrentHashMap
import com.evmenex.vanix.config.PlacementConfig
import ad.request.AdPlacement
import android.view.ViewGroup

/**
 * The centre of the ad framework: holds the live config, the platform plugins, the cache of loaded
 * ads and the pacing state; SuperAd and the internal tasks drive it. The view/banner registry is
 * [AdViewManager] ([adRegistry]).
 */
internal class AdLoadManager(
    val application: Application,
    val filter: PlatformFilter,
    val deviceTier: DeviceTier,
    val mmkv: MMKV,
    cooldownUntil: Long,
    private val onResumeActivity: (Activity) -> Unit,
    private val onUpdate: () -> Unit,
) {
    /** A request for one ad group (instance id) that is still loading, with those waiting on it. */
    class PendingLoad(var job: Job? = null) {
        val listeners = mutableListOf<AdShowCallback>()
        /** The units loading now, by [buildConfigKey]. */
        val unitMap = ConcurrentHashMap<String, AdUnitConfig>()
    }

    class LoadSettings(@JvmField var autoLoad: Boolean = true)

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var adConfig: AdConfig = defaultConfig()
        private set
    var loadedConfig: AdConfig = adConfig
        private set
    val adConfig4: CacheConfig get() = adConfig.getSettings()
    val adReporter = AdEventDispatcher()
    val adapterRegistry = AdapterRegistry()
    val platformStates = PlatformStateTable()
    val impressionTracker: PlatformStateTable get() = platformStates
    val platformPolicy: AdapterRegistry get() = adapterRegistry
    val prefs = DailyCounterStore(mmkv)
    val cacheStore = AdCache()
    val adCache: AdCache get() = cacheStore
    val rewardTracker = RewardTracker()
    val networkMonitor by lazy { NetworkMonitor(application) { onNetworkChanged() } }
    val adInstanceFactory = AdInstanceFactory()
    val eligibility = Eligibility()
    val auctionRunner = AuctionRunner()
    val adRegistry = AdViewManager(scope, AdSelector(this), adReporter)
    val fallbackPolicy = RewardedLoader(scope, AdRequester(this))
    val loadSettings = LoadSettings()

    val pendingRequests = ConcurrentHashMap<String, PendingLoad>()
    val activeAds = ConcurrentHashMap<String, Long>()
    @Volatile var closed = false
    @Volatile var paused = false
    /** Elapsed-realtime end of the request cooldown; 0 when none. */
    @Volatile var lastRequestTime: Long = cooldownUntil
    @Volatile private var consentGiven = false
    @Volatile private var configReady = false
    private val failures = ConcurrentHashMap<String, Int>()
    private var updateJob: Job? = null

    init {
        adapterRegistry.register(AdPlatform.ADMOB, GmaPlugin())
        for ((platform, plugin) in adapterRegistry.entries()) {
            val holder = PlatformHolder(platform).also { platformStates.stateByPlatform[platform] = it }
            plugin.attachReporter(PaidEventRouter(application))
            plugin.initialize(application, {}, ResultCallback(SystemClock.elapsedRealtime(), this, holder, platform))
        }
    }

    fun isEnabled(): Boolean = consentGiven && adConfig.getSettings().enabled

    fun isConfigReady(): Boolean = configReady

    fun getCurrentActivity(): Activity? = adInstanceFactory.activity

    fun currentActivity(): Activity? = getCurrentActivity()

    fun canShow(): Boolean = isEnabled() && isConfigReady() && !paused

    fun isNetworkAvailable(): Boolean = networkMonitor.isOnline()

    /** Whether a registered platform can load [format]. */
    fun supports(format: AdFormat): Boolean = adapterRegistry.all().any { it.canLoad(format) }

    fun isFormatEnabled(format: AdFormat): Boolean =
        canShow() && supports(format) && eligibility.shouldShow(format, adConfig.getSettings())

    /** Why [format] is not enabled (for logs). */
    fun disabledReason(format: AdFormat): String = TAG + format + '/' + canShow() + '/' + supports(format)

    /** Why a full-screen ad may not start now; null when it may. */
    fun getUnavailableReason(): String? = if (canShow()) null else TAG + isEnabled() + '/' + isConfigReady() + '/' + paused

    /** Runs [block] on the manager's main scope. */
    fun launch(block: () -> Unit) {
        scope.launch { block() }
    }

    fun updateConsent(given: Boolean) {
        consentGiven = given
        if (given) applyTrigger(LoadTrigger.AUTO)
    }

    /** Coalesces config/state changes into one update on the main thread. */
    fun scheduleUpdate(reason: String) {
        updateJob?.cancel()
        updateJob = scope.launch {
            delay(adConfig.getSettings().delayMillis)
            updateState(reason, false)
        }
    }

    suspend fun updateState(reason: UpdateReason) = updateState(reason.name, false)

    fun updateState(reason: String, force: Boolean) {
        AdLogger.defaultChannel.debug(TAG + reason)
        onUpdate()
        if (force || (isEnabled() && isConfigReady() && !paused)) applyTrigger(LoadTrigger.AUTO)
    }

    fun applyTrigger(trigger: LoadTrigger) {
        if (!isEnabled() || !isConfigReady() || paused) return
        if (trigger == LoadTrigger.RESUME) getCurrentActivity()?.let(onResumeActivity)
        if (loadSettings.autoLoad) requestBids()
    }

    /** Loads every auto group whose cache is below its size. */
    fun requestBids() {
        for (group in adConfig.getAutoGroups()) {
            val id = group.getGroupId() ?: continue
            scheduleLoad(group, id)
        }
    }

    fun pruneEmptyGroups() {
        pendingRequests.entries.removeIf { it.value.job == null && it.value.listeners.isEmpty() }
    }

    fun retryAll() {
        failures.clear()
        applyTrigger(LoadTrigger.PLATFORM)
    }

    fun logCacheStatus() {
        AdLogger.defaultChannel.debug(TAG + cacheStore.size() + '/' + pendingRequests.size)
    }

    fun logError(reason: String) {
        AdLogger.defaultChannel.warn(TAG + reason)
    }

    fun loadAd(groupName: String, adUnitKey: String, sessionTag: String, listener: AdShowCallback) {
        val group = adConfig.getAllGroups().firstOrNull { it.getGroupId() == groupName }
        if (group == null) {
            listener.onFailed(TAG + groupName)
            return
        }
        if (cacheStore.has(group.getFormat())) {
            listener.onClosed()
            return
        }
        scheduleLoad(group, groupName)?.listeners?.add(listener) ?: listener.onFailed(TAG + groupName)
    }

    fun loadAdForUnit(adUnitKey: String, sessionTag: String, listener: AdShowCallback) {
        val group = adConfig.getAllGroups().firstOrNull { g -> g.getUnits().any { it.unitId == adUnitKey } }
        if (group == null) {
            listener.onFailed(TAG + adUnitKey)
            return
        }
        loadAd(group.getGroupId() ?: adUnitKey, adUnitKey, sessionTag, listener)
    }

    /** Starts loading a group's units in priority order unless it is already loading or paced. */
    fun scheduleLoad(group: AdGroup, id: String, bannerConfig: BannerConfig? = null): PendingLoad? {
        if (!isEnabled() || paused || !networkMonitor.isOnline()) return null
        val key = resolveInstanceId(id)
        pendingRequests[key]?.let { if (it.job != null) return it }
        if (cacheStore.count(group.getFormat()) >= adConfig.getSettings().sizeLimit) return null
        val pending = pendingRequests.getOrPut(key) { PendingLoad() }
        pending.job = scope.launch {
            val wait = backOffDelay(key)
            if (wait > 0L) delay(wait)
            var error: String? = null
            for (unit in group.getUnits().filter { it.enabled }.sortedByDescending { it.priority }) {
                pending.unitMap[buildConfigKey(group, unit)] = unit
                error = loadUnit(group, unit, bannerConfig)
                pending.unitMap.remove(buildConfigKey(group, unit))
                if (error == null) break
            }
            pending.job = null
            if (error == null) failures.remove(key) else failures.merge(key, 1, Int::plus)
            val listeners = pending.listeners.toList()
            pending.listeners.clear()
            for (l in listeners) if (error == null) l.onClosed() else l.onFailed(error)
        }
        return pending
    }

    private suspend fun loadUnit(group: AdGroup, unit: AdUnitConfig, bannerConfig: BannerConfig?): String? {
        val format = group.getFormat()
        val plugin = adapterRegistry.find(unit.platform) ?: return TAG + unit.platform
        if (!plugin.canLoad(format)) return TAG + format
        val result = kotlinx.coroutines.suspendCancellableCoroutine<Result<AdLoader>> { cont ->
            plugin.load(LoadRequest(format, unit, bannerConfig)) { if (cont.isActive) cont.resume(it) }
        }
        return result.fold({
            cacheStore.put(format, AdRequest2(group, buildConfigKey(group, unit), it, System.currentTimeMillis(), unit.priority, unit.timeoutMillis, unit.label, resolveInstanceId(group)))
            null
        }, { getErrorMessage(it) })
    }

    private fun backOffDelay(key: String): Long {
        val n = failures[key] ?: return 0L
        return (adConfig.getSettings().intervalMillis shl (n - 1).coerceIn(0, 5))
    }

    /** Loads [groups] of [format] with the banner settings [config]. */
    fun showAdsForFormat(format: AdFormat, config: BannerConfig, groups: List<AdGroup>) {
        for (group in groups) if (group.getFormat() == format) scheduleLoad(group, group.getGroupId() ?: continue, config)
    }

    fun reloadFormat(format: AdFormat, config: BannerConfig) = showAdsForFormat(format, config, adConfig.getGroupsByFormat(format))

    /** The placement name ads shown in [viewport] for [placement] are counted under. */
    fun resolveAdName(placement: PlacementConfig?, viewport: ViewGroup?): String? = placement?.adSlot

    /** Whether [platform]'s plugin is registered and can load [format]. */
    fun isPlatformEnabled(platform: AdPlatform, format: AdFormat): Boolean =
        adapterRegistry.find(platform)?.let { it.canLoad(format) && format !in it.blockedFormats } == true

    /** Whether [unit] may fill [format] in the placement [adName] with its platform's plugin. */
    fun canShowFromAdapter(format: AdFormat, unit: AdUnitConfig, adName: String?): Boolean =
        unit.enabled && isPlatformEnabled(unit.platform, format) && isAllowedPlacement(adName, unit.platform, format)

    /** The units of [formats] that have an ad in the cache. */
    fun collectAvailableAds(formats: Set<AdFormat>): List<AdUnitConfig> =
        adConfig.getAllGroups().filter { it.getFormat() in formats }.flatMap { g -> g.getUnits().filter { cacheStore.findAd(it) != null } }

    fun hasCachedAd(format: AdFormat): Boolean = cacheStore.has(format)
    fun hasCachedAd2(format: AdFormat): Boolean = hasCachedAd(format)

    /** Loads every group of [format]. */
    fun cacheEligibleAds(format: AdFormat) {
        for (group in adConfig.getGroupsByFormat(format)) scheduleLoad(group, group.getGroupId() ?: continue)
    }

    fun getFormatStatus(format: AdFormat): String = disabledReason(format)

    fun getTimeoutMillis(): Long = adConfig.getSettings().timeoutMillis

    fun isAdReady(format: AdFormat): Boolean = isEnabled() && !paused && hasCachedAd(format)

    /** The cached ads of [formats] that have not expired at [now], best priority first. */
    fun gatherCandidates(formats: Set<AdFormat>, now: Long): List<AdRequest2> =
        formats.flatMap { cacheStore.snapshot(it) }.filter { it.config.expiry <= 0L || it.config.expiry > now }.sortedByDescending { it.config.priority }

    /**
     * The scene of [groups]' units for which [isAvailable] holds ([forceFirstOnly]: the first group only), each with
     * its cached ads in [existing]; it waits for the best unit unless [forceFirstOnly].
     */
    fun buildCandidates(groups: List<AdGroup>, existing: List<AdRequest2>, forceFirstOnly: Boolean, now: Long,
                        isAvailable: (AdGroup, AdUnitConfig) -> Boolean): SceneAdGroup {
        val candidates = (if (forceFirstOnly) groups.take(1) else groups).flatMap { group ->
            group.getUnits().filter { isAvailable(group, it) }.map { unit ->
                val ads = existing.filter { it.unitId == buildConfigKey(group, unit) }
                val loading = pendingRequests[resolveInstanceId(group)]?.unitMap?.containsKey(buildConfigKey(group, unit)) == true
                SceneAdCandidate(group.getFormat(), unit.unitId, resolveInstanceId(group), unit.platform, unit.label,
                    if (loading) SceneAdCandidateStatus.LOADING else SceneAdCandidateStatus.QUEUED, unit.priority, now,
                    ads.maxOfOrNull { it.config.expiry } ?: 0L,
                    ads.map { AdCandidateItem(AdCandidateItem.Entry(it.config.response.pickFirstValid(), it.config.priority)) })
            }
        }
        return SceneAdGroup(candidates, !forceFirstOnly, startedAt = SystemClock.elapsedRealtime())
    }

    /** Whether ads of [format] may be requested now (enabled, not paused, past the cooldown, allowed by the settings). */
    fun isFormatBlocked(format: AdFormat): Boolean =
        isEnabled() && !paused && lastRequestTime <= SystemClock.elapsedRealtime() &&
            eligibility.shouldShow(format, adConfig.getSettings())

    /** Null once an ad of the group's format is cached, else the reason it is not after [timeout]. */
    suspend fun awaitAdLoaded(groupName: String?, timeout: Long): String? {
        val group = adConfig.getAllGroups().firstOrNull { it.getGroupId() == groupName } ?: return TAG + groupName
        val deadline = SystemClock.elapsedRealtime() + timeout
        scheduleLoad(group, groupName!!)
        while (!cacheStore.has(group.getFormat())) {
            if (SystemClock.elapsedRealtime() >= deadline) return TAG + timeout
            delay(100L)
        }
        return null
    }

    suspend fun awaitAdAvailability(instanceId: String, ttlMillis: Long, callback: AdLoadCallback2) {
        val reason = awaitAdLoaded(instanceId, ttlMillis)
        if (reason == null) callback.onLoaded() else callback.onFailed(reason)
    }

    fun loadPlacement(groupName: String): SceneAdGroup {
        val group = adConfig.getAllGroups().firstOrNull { it.getGroupId() == groupName } ?: return SceneAdGroup.createCompleted()
        return if (isAdReady(group.getFormat())) SceneAdGroup.createPending() else SceneAdGroup.createCompleted()
    }

    fun getAdStatus(tag: String): SceneAdGroup = loadPlacement(tag)

    suspend fun refreshNativeAd(tag: String) {
        val group = adConfig.getAllGroups().firstOrNull { it.getGroupId() == tag && it.getFormat() == AdFormat.NATIVE } ?: return
        scheduleLoad(group, tag)
    }

    fun activatePlacement(tag: String) {
        activeAds[tag] = System.currentTimeMillis()
    }

    fun deactivatePlacement(tag: String) {
        activeAds.remove(tag)
    }

    fun requestPip(activity: Activity, groupName: String, scope: PipScope, adUnitKey: String?, sessionTag: String?,
                   ttlMillis: Long, listener: AdEventListener) {
        this.scope.launch {
            val reason = awaitAdLoaded(groupName, ttlMillis)
            if (reason != null) listener.onFailed(reason) else listener.onLoaded()
        }
    }

    /** Cancels the loads in flight. */
    fun releaseLoaders(reason: String, keepListeners: Boolean) {
        for ((_, pending) in pendingRequests) {
            pending.job?.cancel()
            pending.job = null
            if (!keepListeners) {
                pending.listeners.forEach { it.onFailed(reason) }
                pending.listeners.clear()
            }
        }
    }

    fun destroyAll(reason: String) {
        logError(reason)
        cacheStore.clear()
        activeAds.clear()
    }

    fun destroyForFormats(formats: Set<AdFormat>) {
        formats.forEach { cacheStore.remove(it) }
    }

    /** Null when the config can be applied, else why not. */
    fun validate(config: AdConfig): String? =
        if (config.getAllGroups().any { it.getUnits().isEmpty() }) TAG + config.getAllGroups().size else null

    fun applyConfig(config: AdConfig, fromCache: Boolean) {
        loadedConfig = adConfig
        adConfig = config
        configReady = true
        scheduleUpdate(TAG + fromCache)
    }

    fun setActive(active: Boolean) {
        adRegistry.ready = active
    }

    private fun onNetworkChanged() {
        if (networkMonitor.isOnline()) retryAll()
    }

    /** Impressions of view ads in this run. */
    val impressionFlags = ImpressionFlags()
    val impressionReporter = ImpressionReporter(this)

    /** The config's groups that can fill [placement] with one of [formats]. */
    fun collectCandidates(placement: PlacementConfig, formats: Set<AdFormat>): List<AdGroup> =
        (adConfig.getAutoGroups() + adConfig.getManualGroupsByIds(placement.keywordSet))
            .filter { it.getFormat() in formats && it.getFormat() in placement.formatSet }

    /** Cached, unexpired ads that can fill [placement] with one of [formats]; [container] is the view they would go into. */
    fun gatherReadyItems(placement: PlacementConfig, formats: Set<AdFormat>, now: Long, container: ViewGroup?): List<AdRequest2> {
        val groups = collectCandidates(placement, formats)
        return gatherCandidates(formats, now).filter { it.context in groups }
    }

    /** Codes of the platforms of the placement's native groups. */
    fun collectNativePlatforms(placement: PlacementConfig): Set<String> =
        collectCandidates(placement, setOf(AdFormat.NATIVE)).flatMap { group -> group.getUnits().map { it.platform.code } }.toSet()

    /** Key under which the app's factory builds the native views of [placement]. */
    fun decodeNativeKey(placement: PlacementConfig, container: ViewGroup): String = placement.adSlot

    /** The native views of [key], built by the app's factory; null without a factory. */
    fun resolveSlot(key: String): AdPlacement? = filter.adFactory?.let { AdPlacement(key, it) }

    /** Takes [ad] out of the cache; when [shown] it is recorded as on screen. False if it was no longer cached. */
    fun tryReserve(ad: AdRequest2, shown: Boolean): Boolean {
        if (!cacheStore.removeAd(ad)) return false
        if (shown) activeAds[ad.requestId] = System.currentTimeMillis()
        return true
    }

    /** Puts an unshown [ad] back in the cache; false once it has expired. */
    fun returnToPool(ad: AdRequest2): Boolean {
        if (ad.config.expiry in 1..System.currentTimeMillis()) return false
        cacheStore.put(ad.format, ad)
        return true
    }

    /** Whether an ad of [platform] may fill [format] in the placement named [placementName]. */
    fun isAllowedPlacement(placementName: String?, platform: AdPlatform, format: AdFormat): Boolean {
        val placement = placementName?.let { adConfig.getPlacementConfigs()[it] } ?: return platformPolicy.isAllowed(platform)
        return format in placement.formatSet && platformPolicy.isAllowed(platform)
    }

    companion object {
        private const val TAG = "AdLoadManager: "

        @JvmField
        val loadOrder: List<AdFormat> = listOf(AdFormat.OPEN, AdFormat.INTERSTITIAL, AdFormat.REWARDED,
            AdFormat.REWARDED_INTERSTITIAL, AdFormat.NATIVE, AdFormat.BANNER, AdFormat.PIP)

        @JvmStatic
        fun getErrorMessage(error: Throwable): String = error.message ?: error.javaClass.simpleName

        @JvmStatic
        fun describeError(error: Throwable): String = error.javaClass.simpleName + ": " + error.message

        /** Formats whose ads are blocks inside content (not full screen). */
        @JvmField
        val CONTENT_BLOCKS: Set<AdFormat> = setOf(AdFormat.NATIVE, AdFormat.BANNER)

        @JvmStatic
        fun buildConfigKey(group: AdGroup, unit: AdUnitConfig): String = resolveInstanceId(group) + '/' + unit.unitId

        @JvmStatic
        fun describeAd(ad: AdLoader): String = "${ad.platform}/${ad.format}/${ad.adUnitId}/${ad.networkName}/${ad.price}"

        @JvmStatic
        fun destroyAd(ad: AdLoader) = ad.destroy()

        /** A platform finished initializing: records its state and retries the loads once it is available. */
        @JvmStatic
        fun postCallback(manager: AdLoadManager, holder: PlatformHolder, platform: AdPlatform, result: Result<*>) {
            manager.scope.launch {
                holder.ready = true
                if (manager.platformStates.updateAvailability(holder, result.isSuccess) && result.isSuccess) manager.retryAll()
            }
        }

        /** As [postCallback], reporting the platform's init time since [startTime] first. */
        @JvmStatic
        fun postTimedCallback(startTime: Long, manager: AdLoadManager, holder: PlatformHolder, platform: AdPlatform, result: Result<*>) {
            manager.adReporter.queuePlatform(platform, result.isSuccess, SystemClock.elapsedRealtime() - startTime,
                result.exceptionOrNull()?.let(::getErrorMessage))
            postCallback(manager, holder, platform, result)
        }

        @JvmStatic
        fun defaultConfig(): AdConfig = AdConfig(CacheConfig(), emptyMap(), emptyList(), emptyMap())

        @JvmStatic
        fun resolveInstanceId(groupId: String): String = groupId

        @JvmStatic
        fun resolveInstanceId(group: AdGroup): String = group.getGroupId() ?: ""

        @JvmStatic
        fun buildKey(groupId: String, adUnitKey: String, sessionTag: String): String = "$groupId/$adUnitKey/$sessionTag"

        /** Starts the request cooldown after an ad of [format] was shown. */
        @JvmStatic
        fun backOff(manager: AdLoadManager, format: AdFormat) {
            val interval = manager.adConfig.getSettings().intervalMillis
            if (interval > 0L) manager.lastRequestTime = SystemClock.elapsedRealtime() + interval
            manager.cacheStore.remove(format)
            manager.applyTrigger(LoadTrigger.AUTO)
        }

        @JvmStatic
        fun checkAdAvailable(manager: AdLoadManager, requestId: String, format: AdFormat): Boolean =
            manager.isEnabled() && !manager.paused && manager.lastRequestTime <= SystemClock.elapsedRealtime()

        /** Whether [container] has at least [minWidth] pixels of width inside its padding. */
        @JvmStatic
        fun fitsInWidth(minWidth: Int, container: ViewGroup): Boolean =
            container.width - container.paddingLeft - container.paddingRight >= minWidth
    }
}

/** The platform plugins by platform. */
internal class AdapterRegistry {
    private val plugins = LinkedHashMap<AdPlatform, AdPlugin>()

    fun register(platform: AdPlatform, plugin: AdPlugin) {
        plugins[platform] = plugin
    }

    fun find(platform: AdPlatform): AdPlugin? = plugins[platform]

    fun all(): Collection<AdPlugin> = plugins.values

    fun entries(): Map<AdPlatform, AdPlugin> = plugins

    fun supports(platform: AdPlatform): Boolean = platform in plugins

    /** Whether ads of [platform] may be shown: its plugin is registered. */
    fun isAllowed(platform: AdPlatform): Boolean = supports(platform)
}

/** Loaded ads by format, oldest first. */
internal class AdCache {
    private val ads = ConcurrentHashMap<AdFormat, ArrayDeque<AdRequest2>>()

    @Synchronized fun put(format: AdFormat, ad: AdRequest2) { ads.getOrPut(format) { ArrayDeque() }.addLast(ad) }
    @Synchronized fun take(format: AdFormat): AdRequest2? = ads[format]?.removeFirstOrNull()
    @Synchronized fun snapshot(format: AdFormat): List<AdRequest2> = ads[format]?.toList() ?: emptyList()
    /** The cached ad loaded from [unit], if any. */
    @Synchronized fun findAd(unit: AdUnitConfig): AdRequest2? = ads.values.flatten().firstOrNull { it.config.adUnitId == unit.unitId }
    /** Whether [batch] is no longer loading. */
    fun isExpired(batch: AdLoadManager.PendingLoad): Boolean = batch.job?.isActive != true
    @Synchronized fun has(format: AdFormat): Boolean = ads[format]?.isNotEmpty() == true
    @Synchronized fun count(format: AdFormat): Int = ads[format]?.size ?: 0
    @Synchronized fun size(): Int = ads.values.sumOf { it.size }
    @Synchronized fun remove(format: AdFormat) { ads.remove(format) }
    @Synchronized fun clear() { ads.clear() }
    @Synchronized fun removeAd(ad: AdRequest2): Boolean = ads[ad.format]?.remove(ad) == true
    @Synchronized fun trimAll() { ads.values.forEach { while (it.size > 1) it.removeFirst() } }
    fun release() = clear()
    fun isAvailable(): Boolean = size() > 0
    fun hasRoom(): Boolean = size() < 50
}

/** The cooldown after a rewarded ad; times are elapsed-realtime nanos. */
internal class RewardTracker {
    @JvmField var deadlineNanos: Long = 0L
    var deadline: Long
        get() = deadlineNanos
        set(value) { deadlineNanos = value }

    fun clock(): Long = SystemClock.elapsedRealtimeNanos()

    @Synchronized fun start(durationMillis: Long) {
        deadlineNanos = clock() + durationMillis * 1_000_000L
    }

    fun isActive(): Boolean = deadlineNanos > clock()
}

/** Knows the activity in front and whether a full-screen ad is showing over it. */
internal class AdInstanceFactory {
    @Volatile var activity: Activity? = null
    @Volatile var showing = false

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun isBusy(): Boolean = showing
    fun isShowingAd(): Boolean = showing

    /** The full-screen show session in progress, if any. */
    @Volatile var session: Owner? = null
    @JvmField val provider = com.evmenex.vanix.internal.ElapsedRealtimeRef

    fun hasActiveState(): Boolean = session != null || showing

    /** Publishes whether a show session holds the screen. */
    fun notifyState() {
        showing = session != null
    }

    fun log(message: String, error: Throwable?) {
        AdLogger.defaultChannel.debug(message)
    }
}

/** Whether a format may be shown under the current settings. */
internal class Eligibility {
    fun shouldShow(format: AdFormat, settings: CacheConfig): Boolean = settings.enabled
}

/** Counts shown ads per config, reporting whether the config may still show. */
internal class AuctionRunner {
    private val shown = ConcurrentHashMap<Any, Int>()

    fun recordAndCheck(config: Any, settings: CacheConfig): Boolean =
        shown.merge(config, 1, Int::plus)!! <= settings.maxItems
}
